/*
 * View contract for billing, called back once premium is purchased.
 */
package es.eldafen.radioEsp.presentation.billing;

import es.eldafen.radioEsp.presentation.common.BaseView;

public interface BillingView extends BaseView {
    public void onPremiumBought();
}
