package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.model.FavoriteRadio;
import es.eldafen.radioEsp.domain.usecases.UseCase;

import java.util.List;

public interface GetFavoriteRadiosUseCase extends UseCase {
    void execute(Callback callback);

    interface Callback {
        /**
         * The favourites in stored order.
         */
        void onSuccess(List<FavoriteRadio> favoriteRadios);

        void onError();
    }
}
