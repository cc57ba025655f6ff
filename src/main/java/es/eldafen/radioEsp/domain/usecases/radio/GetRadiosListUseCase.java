package es.eldafen.radioEsp.domain.usecases.radio;

import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface GetRadiosListUseCase extends UseCase {
    void execute(Callback callback);

    interface Callback {
        void onDoingNetworkIntensiveTask();

        void onGotRadiosList(RadiosList radiosList);

        void onGotMoreUpdatedRadiosList(RadiosList radiosList);

        void onError();
    }
}
