/*
 * A DefaultInvoker job asks the repository for the radio with the given name and posts either
 * onSuccess with it or onError to the main thread.
 */
package es.eldafen.radioEsp.domain.usecases.radio;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.domain.usecases.RadioRepositoryUseCase;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

/**
 * Finds the saved radio whose name is exactly the given one; onError when there is none.
 */
public class GetRadioWithNameUseCaseImpl extends RadioRepositoryUseCase implements GetRadioWithNameUseCase {

    @Inject
    public GetRadioWithNameUseCaseImpl(DefaultInvoker invoker, MainThread mainThread, Tracker tracker, RadioRepository radioRepository) {
        super(invoker, mainThread, tracker, radioRepository);
    }

    @Override
    public void execute(String name, Callback callback) {
        invoker.invoke(() -> {
            final Radio radio = radioRepository.getRadioWithName(name);
            // A null from the repository is the not-found case and the only path to onError here;
            // a throwing lookup posts nothing.
            if (radio != null) {
                mainThread.post(() -> callback.onSuccess(radio));
            } else {
                // The miss is tracked on the job thread with the searched name before onError is
                // posted.
                tracker.event("search_not_found", name);
                mainThread.post(callback::onError);
            }
        });
    }
}
