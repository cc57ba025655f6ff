/*
 * Loads the favourites through one use case and passes them to the view, and stores a new order
 * through another. setView must come before initialize, since the load callback calls the view.
 */
package es.eldafen.radioEsp.presentation.radio.favorites;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCase;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the favourites in their stored order and stores a new order after a drag.
 */
public class FavoriteRadiosPresenterImpl implements FavoriteRadiosPresenter {

    private FavoriteRadiosView view;

    private GetFavoriteRadiosUseCase getFavoriteRadiosUseCase;
    private UpdateFavoriteRadioPositionUseCase updateFavoriteRadioPositionUseCase;

    @Inject
    public FavoriteRadiosPresenterImpl(GetFavoriteRadiosUseCase getFavoriteRadiosUseCase,
            UpdateFavoriteRadioPositionUseCase updateFavoriteRadioPositionUseCase) {
        this.getFavoriteRadiosUseCase = getFavoriteRadiosUseCase;
        this.updateFavoriteRadioPositionUseCase = updateFavoriteRadioPositionUseCase;
    }

    @Override
    public void setView(FavoriteRadiosView view) {
        this.view = view;
    }

    @Override
    public void initialize() {
        getFavoriteRadiosUseCase.execute(new GetFavoriteRadiosUseCase.Callback() {
            @Override
            public void onSuccess(List<FavoriteRadio> favoriteRadios) {
                view.showFavoriteRadios(favoriteRadios);
            }

            // A failed load is dropped: the view is not called, so the screen keeps whatever it
            // showed before.
            @Override
            public void onError() {}
        });
    }

    @Override
    public void moveFavorite(int fromPosition, int toPosition) {
        // The positions from the drag go to the use case unchanged, as from and to.
        updateFavoriteRadioPositionUseCase.execute(fromPosition, toPosition);
    }
}
