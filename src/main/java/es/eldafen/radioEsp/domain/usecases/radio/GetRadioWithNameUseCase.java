package es.eldafen.radioEsp.domain.usecases.radio;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface GetRadioWithNameUseCase extends UseCase {
    void execute(String name, Callback callback);

    interface Callback {
        void onSuccess(Radio radio);

        void onError();
    }
}
