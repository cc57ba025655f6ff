/*
 * Asynchronous lookup of a radio by name; the radio or a not-found error arrives through Callback.
 */
package es.eldafen.radioEsp.domain.usecases.radio;

import es.eldafen.radioEsp.data.model.Radio;

public interface GetRadioWithNameUseCase {
    void execute(String name, Callback callback);

    interface Callback {
        void onSuccess(Radio radio);

        void onError();
    }
}
