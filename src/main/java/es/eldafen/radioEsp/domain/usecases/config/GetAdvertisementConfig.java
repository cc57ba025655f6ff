/*
 * A runnable use case reporting both ad flags in one success callback; there is no error path.
 */
package es.eldafen.radioEsp.domain.usecases.config;

import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface GetAdvertisementConfig extends UseCase {
    void execute(Callback callback);

    interface Callback {
        void onSuccess(boolean isBannerEnabled, boolean isInterstitialEnabled);
    }
}
