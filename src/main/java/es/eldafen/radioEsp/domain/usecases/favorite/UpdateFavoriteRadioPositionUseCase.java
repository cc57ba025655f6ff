package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface UpdateFavoriteRadioPositionUseCase extends UseCase {
    /**
     * Moves the favourite at fromPosition to toPosition and stores the new order.
     */
    void execute(int fromPosition, int toPosition);
}
