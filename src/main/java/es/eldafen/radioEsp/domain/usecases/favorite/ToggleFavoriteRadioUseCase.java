package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface ToggleFavoriteRadioUseCase extends UseCase {
    void execute(Radio radio, Callback callback);

    interface Callback {
        void onSuccess(boolean isNowFavorite);

        void onError();
    }
}
