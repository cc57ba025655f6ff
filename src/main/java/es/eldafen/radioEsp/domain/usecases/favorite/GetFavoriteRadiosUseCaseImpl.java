/*
 * Queues a DefaultInvoker job that reads the favourites from the repository off the main thread,
 * then posts the list to the callback through MainThread.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.domain.usecases.RadioRepositoryUseCase;
import es.eldafen.radioEsp.util.Tracker;

import java.util.List;

import javax.inject.Inject;

/**
 * Reads the favourites in their stored order.
 */
public class GetFavoriteRadiosUseCaseImpl extends RadioRepositoryUseCase implements GetFavoriteRadiosUseCase {

    /**
     * Takes DefaultInvoker, whose base createParams sets no network requirement, so the read is
     * not held back waiting for a connection.
     */
    @Inject
    public GetFavoriteRadiosUseCaseImpl(DefaultInvoker invoker, MainThread mainThread, Tracker tracker, RadioRepository radioRepository) {
        super(invoker, mainThread, tracker, radioRepository);
    }

    @Override
    public void execute(Callback callback) {
        invoker.invoke(() -> {
            // Fetched on the job thread and captured as a final local; only the posted runnable
            // touches the callback.
            final List<FavoriteRadio> favoriteRadios = radioRepository.getFavoriteRadios();
            // If the read throws, nothing is posted and the failure ends in DefaultInvoker's
            // onCancel.
            mainThread.post(() -> callback.onSuccess(favoriteRadios));
        });
    }
}
