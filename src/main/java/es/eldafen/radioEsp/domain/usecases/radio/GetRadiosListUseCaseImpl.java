package es.eldafen.radioEsp.domain.usecases.radio;

import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.domain.usecases.RadioRepositoryUseCase;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.Tracker;

import java.io.IOException;

import javax.inject.Inject;

/**
 * A saved list is answered at once, and the server is then asked for a newer version, which is
 * saved and offered. With nothing saved, the list is downloaded, saved and answered; a failed
 * download answers onError. A failed check for a newer version is only logged.
 */
public class GetRadiosListUseCaseImpl extends RadioRepositoryUseCase implements GetRadiosListUseCase {

    @Inject
    public GetRadiosListUseCaseImpl(DefaultInvoker invoker, MainThread mainThread, Tracker tracker, RadioRepository radioRepository) {
        super(invoker, mainThread, tracker, radioRepository);
    }

    @Override
    public void execute(Callback callback) {
        invoker.invoke(() -> {
            final RadiosList localRadiosList = radioRepository.getLocalRadiosList();
            if (localRadiosList != null) {
                mainThread.post(() -> callback.onGotRadiosList(localRadiosList));
            } else {
                mainThread.post(callback::onDoingNetworkIntensiveTask);
            }

            try {
                final RadiosList remoteRadiosList = radioRepository.getRemoteRadiosList();
                if (localRadiosList == null) {
                    radioRepository.saveRadiosList(remoteRadiosList);
                    mainThread.post(() -> callback.onGotRadiosList(remoteRadiosList));
                } else if (remoteRadiosList.getVersion() > localRadiosList.getVersion()) {
                    radioRepository.saveRadiosList(remoteRadiosList);
                    mainThread.post(() -> callback.onGotMoreUpdatedRadiosList(remoteRadiosList));
                }
            } catch (IOException e) {
                Log.w("Radios list download failed: " + e.getMessage());
                tracker.event("radios_download_error", String.valueOf(e.getMessage()));
                if (localRadiosList == null) {
                    mainThread.post(callback::onError);
                }
            }
        });
    }
}
