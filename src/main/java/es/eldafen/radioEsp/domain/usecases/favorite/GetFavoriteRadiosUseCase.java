/*
 * execute returns no value; the favourites arrive later through Callback, with onError for a
 * failed read.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.model.FavoriteRadio;

import java.util.List;

public interface GetFavoriteRadiosUseCase {
    void execute(Callback callback);

    interface Callback {
        /**
         * The favourites in stored order.
         */
        void onSuccess(List<FavoriteRadio> favoriteRadios);

        void onError();
    }
}
