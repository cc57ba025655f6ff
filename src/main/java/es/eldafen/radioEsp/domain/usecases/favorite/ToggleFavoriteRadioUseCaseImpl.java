/*
 * Queues a DefaultInvoker job that toggles the radio's favourite entry in the repository by id,
 * then posts the resulting state to the callback on the main thread.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.domain.usecases.RadioRepositoryUseCase;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

/**
 * Adds the radio to the favourites, first in the list, or removes it; answers whether it is now a favourite.
 */
public class ToggleFavoriteRadioUseCaseImpl extends RadioRepositoryUseCase implements ToggleFavoriteRadioUseCase {

    @Inject
    public ToggleFavoriteRadioUseCaseImpl(DefaultInvoker invoker, MainThread mainThread, Tracker tracker, RadioRepository radioRepository) {
        super(invoker, mainThread, tracker, radioRepository);
    }

    @Override
    public void execute(Radio radio, Callback callback) {
        invoker.invoke(() -> {
            // Only the id reaches the repository, and the boolean it returns is the state after
            // the toggle; two calls on one radio leave it as it started. A null radio throws
            // inside the job, so the callback is never reached.
            final boolean isNowFavorite = radioRepository.toggleFavoriteRadio(radio.getId());
            mainThread.post(() -> callback.onSuccess(isNowFavorite));
        });
    }
}
