// Stand-in for the Play Billing library: no store here, so it always answers unpaid. Setup
// succeeds, the purchase history is empty and every billing flow ends as cancelled by the user.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Billing client that answers every call at once, on the caller's thread, and never reports a
 * purchase. Only test code can hand a purchase to {@link #listener}.
 */
public class BillingClient {

    /** Result codes the client reports. */
    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    /** Kinds of product. */
    public interface SkuType {
        String INAPP = "inapp";
    }

    /** Builds a client for the given listener. */
    public static class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /** Receives the outcome of every billing flow. */
    public final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        historyListener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK),
                new ArrayList<PurchaseHistoryRecord>());
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            details.add(new SkuDetails(sku));
        }
        detailsListener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = new BillingResult(BillingResponseCode.USER_CANCELED);
        listener.onPurchasesUpdated(result, null);
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener acknowledgeListener) {
        acknowledgeListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
    }
}
