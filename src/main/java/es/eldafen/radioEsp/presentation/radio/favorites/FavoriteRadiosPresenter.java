package es.eldafen.radioEsp.presentation.radio.favorites;

/**
 * Presenter of the favourites list.
 */
public interface FavoriteRadiosPresenter {

    void setView(FavoriteRadiosView view);

    void initialize();

    void moveFavorite(int fromPosition, int toPosition);
}
