/*
 * Answers whether the premium purchase was made and delivers the answer to a callback on the main
 * thread. execute stores the callback and hands the work to the invoker. run checks the locally
 * saved flag first and, only if it is unset, connects to Google Play Billing and scans the in-app
 * purchase history. A remote match is saved back to the config repository, so later checks skip
 * billing entirely.
 */
package es.eldafen.radioEsp.domain.usecases.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.Invoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;

import javax.inject.Inject;

public class IsPremiumPurchasedUseCaseImpl implements IsPremiumPurchasedUseCase {
    /**
     * Purchase tokens of premium records that must not count as a purchase; each history record's
     * token is compared exactly against both.
     */
    public static final String OLD_TOKEN_1 = "hofhchpnhakkmlkmmmekdhog.AO-J1OwEsHSiMAIumvxiMwvGRpoUhVTJA-ou0PJ40YhVxnHRCzRLZT0Z9_gFWzPc5sR8-iI9392LQHEGD-cfuTgrLqhnE-2uedfP8ihHQs5gupxFW6N-jyTLZ1q7r_ik6AxPqlFqQ5Qv";
    public static final String OLD_TOKEN_2 = "bfdnjingjcomejkhmmjfcggn.AO-J1Oz8Yv52NCxt99VGENGFa4E6K3wId_r1mJL2lIJY6c2duiRwk5wNYhJS-PlHWUgfMRLwx8l8F2vY57f12d3quNsp_mVj8zP_F9vKzC0xu0BligKLswNb5xpCP5_d7ABq-qfBmgGc";
    public static final String PREMIUM_SKU = "premium.v3";

    /**
     * Single slot shared by all calls: a second execute before the first answer arrives replaces
     * the callback, and both answers then go to the newer one.
     */
    private Callback callback;

    private Invoker invoker;
    private MainThread mainThread;
    private ConfigRepository configRepository;
    private BillingClient billingClient;

    @Inject public IsPremiumPurchasedUseCaseImpl(
        DefaultInvoker invoker,
        MainThread mainThread,
        App app,
        ConfigRepository configRepository) {
        this.invoker = invoker;
        this.mainThread = mainThread;
        this.configRepository = configRepository;

        // The purchase update listener does nothing because this class only reads history and
        // never starts a purchase.
        billingClient = BillingClient.newBuilder(app)
                .enablePendingPurchases()
                .setListener((billingResult, list) -> {
                }).build();
    }

    @Override public void execute(Callback callback) {
        // The callback must be stored before invoking, since the answer is delivered through this
        // field.
        this.callback = callback;
        invoker.invoke(this);
    }

    @Override public void run() {
        readBillingConfigLocallyAndContinue();
    }

    public void readBillingConfigLocallyAndContinue() {
        if (configRepository.isPremiumBought()) {
            onIsPremiumReceived(true);
        } else {
            readBillingConfigRemotelyAndContinue();
        }
    }

    public void readBillingConfigRemotelyAndContinue() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(final BillingResult billingResult) {
                // A non-OK result at setup or at the history query reports false rather than an
                // error, so callers cannot tell a failed check from a missing purchase.
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {

                    billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.INAPP, (billingResult1, purchaseHistoryRecords) -> {
                        if (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // any premium record counts as bought, except the two old tokens
                            boolean isPremium = false;

                            if (purchaseHistoryRecords != null) {
                                for (PurchaseHistoryRecord purchaseHistoryRecord : purchaseHistoryRecords) {
                                    // A premium.v3 record whose token is OLD_TOKEN_1 is skipped,
                                    // while a premium.v3 record with any other token sets the
                                    // result and ends the loop; records for other SKUs never
                                    // count.
                                    if (purchaseHistoryRecord.getSku().equals(PREMIUM_SKU)
                                            && !(purchaseHistoryRecord.getPurchaseToken().equals(OLD_TOKEN_1)
                                            || purchaseHistoryRecord.getPurchaseToken().equals(OLD_TOKEN_2))) {
                                        isPremium = true;
                                        break;
                                    }
                                }
                            }

                            if (isPremium) {
                                onIsPremiumReceived(true);
                                // Saving the flag makes the next run return true from
                                // readBillingConfigLocallyAndContinue without connecting; a false
                                // result is never saved, so it is checked again each time.
                                configRepository.setPremiumBought(true);
                            } else {
                                onIsPremiumReceived(false);
                            }
                        } else {
                            onIsPremiumReceived(false);
                        }
                    });
                } else {
                    onIsPremiumReceived(false);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void onIsPremiumReceived(final boolean isPremium) {
        // The callback field is read when the posted task runs on the main thread, not when the
        // result is produced.
        mainThread.post(() ->
            callback.onSuccess(isPremium)
        );
    }
}
