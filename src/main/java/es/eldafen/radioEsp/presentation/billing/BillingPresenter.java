package es.eldafen.radioEsp.presentation.billing;

/**
 * Runs the in-app purchase of premium (no ads).
 */
public interface BillingPresenter {
    void setView(BillingView view);

    void openInAppBilling();
}
