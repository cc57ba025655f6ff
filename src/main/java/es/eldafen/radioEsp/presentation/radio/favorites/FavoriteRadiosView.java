package es.eldafen.radioEsp.presentation.radio.favorites;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.presentation.common.BaseView;

import java.util.List;

/**
 * Callback the favourites presenter uses to hand the stored favourites to the screen.
 */
public interface FavoriteRadiosView extends BaseView {

    void showFavoriteRadios(List<FavoriteRadio> favoriteRadios);
}
