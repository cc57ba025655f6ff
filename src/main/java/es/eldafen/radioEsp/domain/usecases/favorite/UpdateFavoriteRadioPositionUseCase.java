package es.eldafen.radioEsp.domain.usecases.favorite;


public interface UpdateFavoriteRadioPositionUseCase {
    /**
     * Moves the favourite at fromPosition to toPosition and stores the new order.
     */
    void execute(int fromPosition, int toPosition);
}
