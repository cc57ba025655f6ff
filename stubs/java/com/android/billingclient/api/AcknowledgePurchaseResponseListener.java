// Stand-in for the Play Billing library: no store here, nothing can be bought (see BillingClient).
package com.android.billingclient.api;

/**
 * Told whether a purchase was acknowledged.
 */
public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
