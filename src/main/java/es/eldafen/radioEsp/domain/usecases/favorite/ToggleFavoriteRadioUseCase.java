/*
 * Asynchronous contract that flips one radio's favourite state and reports through Callback
 * whether it is now a favourite.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import es.eldafen.radioEsp.data.model.Radio;

public interface ToggleFavoriteRadioUseCase {
    void execute(Radio radio, Callback callback);

    interface Callback {
        void onSuccess(boolean isNowFavorite);

        void onError();
    }
}
