// Stand-in for the Play Billing library: no store here, nothing can be bought (see BillingClient).
package com.android.billingclient.api;

/**
 * Told when the connection to the store is set up or lost.
 */
public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
