package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface IsRadioFavoriteUseCase extends UseCase {
    void execute(int radioId, Callback callback);

    interface Callback {
        void onSuccess(boolean isFavorite);

        void onError();
    }
}
