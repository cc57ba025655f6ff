/*
 * Callbacks of the radio-list load: a hint before a download, the list, a newer list to replace
 * it, and failure.
 */
package es.eldafen.radioEsp.domain.usecases.radio;

import es.eldafen.radioEsp.data.model.RadiosList;

public interface GetRadiosListUseCase {
    void execute(Callback callback);

    interface Callback {
        void onDoingNetworkIntensiveTask();

        void onGotRadiosList(RadiosList radiosList);

        void onGotMoreUpdatedRadiosList(RadiosList radiosList);

        void onError();
    }
}
