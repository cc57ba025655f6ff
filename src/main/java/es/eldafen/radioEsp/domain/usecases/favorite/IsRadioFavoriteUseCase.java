/*
 * Asynchronous check of one radio id against the favourites, answered through Callback.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;


public interface IsRadioFavoriteUseCase {
    void execute(int radioId, Callback callback);

    interface Callback {
        void onSuccess(boolean isFavorite);

        void onError();
    }
}
