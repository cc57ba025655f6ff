/*
 * Drives the in-app purchase of the single premium product through the Play Billing client. The
 * constructor builds a BillingClient whose purchase listener acknowledges each purchased premium
 * item, logs an event and notifies the view. openInAppBilling() connects the client, queries
 * details for the premium SKU and launches the purchase flow from the view. setView() must run
 * before either path, since both use view, and the view must be an Activity because it is cast to
 * one to launch the flow.
 */
package es.eldafen.radioEsp.presentation.billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.util.Tracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BillingPresenterImpl implements BillingPresenter {

    /**
     * Product id used both to query details and to match incoming purchases.
     */
    private final static String PREMIUM_SKU = "premium.v3";

    /**
     * One client per presenter; each openInAppBilling call starts its connection again.
     */
    private BillingClient billingClient;

    private BillingView view;
    private Tracker tracker;

    @Inject
    public BillingPresenterImpl(App app, final Tracker tracker) {
        this.tracker = tracker;
            billingClient = BillingClient.newBuilder(app).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
                    // Non-OK results and a null list are ignored, so in those cases the view is
                    // never told anything.
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && purchases != null) {
                        for (Purchase purchase : purchases) {
                            // Pending purchases are allowed by the client but skipped here; only a
                            // premium item in the PURCHASED state is acknowledged and reported.
                            if( purchase.getSku().equals(PREMIUM_SKU)
                                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED ) {
                                acknowledge(purchase);
                                tracker.event("premium_bought", "");
                                // Runs once for each matching purchase, so a list with two such
                                // entries finishes the view twice.
                                view.onPremiumBought();
                            }
                        }
                    }
                }
            }).build();
    }

    /**
     * Play Billing expects purchases to be acknowledged; ones already acknowledged return early
     * without a second request.
     */
    private void acknowledge(Purchase purchase) {
        if (purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            }
        });
    }

    @Override
    public void setView(BillingView view) {
        this.view = view;
    }

    @Override
    public void openInAppBilling() {
        tracker.event("in_app_billing_view");
        // The SKU query only starts once setup reports OK; any other setup result ends the flow
        // silently.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {

                    // Asks for just the premium SKU as a one-time in-app product.
                    List<String> skuList = new ArrayList<>();
                    skuList.add(PREMIUM_SKU);
                    final SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
                    billingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                            && skuDetailsList != null) {
                                        for (SkuDetails skuDetails : skuDetailsList) {
                                            // Only the detail entry matching the premium id
                                            // launches a purchase flow.
                                            if(PREMIUM_SKU.equals(skuDetails.getSku())) {
                                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                                        .setSkuDetails(skuDetails)
                                                        .build();
                                                // The cast requires the attached view to be an
                                                // Activity, such as BillingActivity.
                                                billingClient.launchBillingFlow((Activity) view, billingFlowParams);
                                            }
                                        }
                                    }
                                }
                            });
                }
            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
    }
}
