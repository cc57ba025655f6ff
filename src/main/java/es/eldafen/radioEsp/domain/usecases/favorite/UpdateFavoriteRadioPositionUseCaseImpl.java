/*
 * Queues a DefaultInvoker job that hands both positions to the repository. execute has no
 * callback, so the caller gets no answer and does not learn whether the move was stored.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.domain.usecases.RadioRepositoryUseCase;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

/**
 * Moves one favourite to another place in the list and stores the new order.
 */
public class UpdateFavoriteRadioPositionUseCaseImpl extends RadioRepositoryUseCase implements UpdateFavoriteRadioPositionUseCase {

    @Inject
    public UpdateFavoriteRadioPositionUseCaseImpl(DefaultInvoker invoker, MainThread mainThread, Tracker tracker, RadioRepository radioRepository) {
        super(invoker, mainThread, tracker, radioRepository);
    }

    @Override
    public void execute(int fromPosition, int toPosition) {
        invoker.invoke(() -> {
            // Positions are passed on unchecked, leaving their range to the repository; a throw
            // here ends only in DefaultInvoker's log and tracker.
            radioRepository.updateFavoriteRadioPosition(fromPosition, toPosition);
        });
    }
}
