/*
 * Runs the favourite check for one radio id as a DefaultInvoker job and posts the boolean to the
 * callback on the main thread.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.domain.usecases.RadioRepositoryUseCase;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

/**
 * Tells whether a radio is among the favourites.
 */
public class IsRadioFavoriteUseCaseImpl extends RadioRepositoryUseCase implements IsRadioFavoriteUseCase {

    @Inject
    public IsRadioFavoriteUseCaseImpl(DefaultInvoker invoker, MainThread mainThread, Tracker tracker, RadioRepository radioRepository) {
        super(invoker, mainThread, tracker, radioRepository);
    }

    @Override
    public void execute(int radioId, Callback callback) {
        // radioId and callback are captured by the lambda, so each call queues its own job with
        // its own arguments.
        invoker.invoke(() -> {
            final boolean isFavorite = radioRepository.isRadioFavorite(radioId);
            // If isRadioFavorite throws, no callback is posted at all.
            mainThread.post(() -> callback.onSuccess(isFavorite));
        });
    }
}
