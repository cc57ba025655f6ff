// Stand-in for the Play Billing library: no store here, nothing can be bought (see BillingClient).
package com.android.billingclient.api;

/**
 * Outcome of a billing call: one of {@link BillingClient.BillingResponseCode}.
 */
public class BillingResult {

    private final int responseCode;

    public BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
