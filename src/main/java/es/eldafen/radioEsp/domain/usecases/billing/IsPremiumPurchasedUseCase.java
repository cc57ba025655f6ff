/*
 * A runnable use case whose callback has only a success path, carrying the purchase flag.
 */
package es.eldafen.radioEsp.domain.usecases.billing;

import es.eldafen.radioEsp.domain.usecases.UseCase;

public interface IsPremiumPurchasedUseCase extends UseCase {
    void execute(Callback callback);

    interface Callback {
        void onSuccess(boolean isPremiumPurchased);
    }
}
