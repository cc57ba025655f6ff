/*
 * Screen that hosts the premium-purchase dialog. It injects a BillingPresenter, registers itself
 * as the presenter's view, and forwards the button tap to the presenter. When the presenter
 * reports a completed purchase, it shows a thank-you toast and closes with RESULT_OK.
 */
package es.eldafen.radioEsp.presentation.billing;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import butterknife.OnClick;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.common.BaseActivity;

import javax.inject.Inject;

public class BillingActivity extends BaseActivity implements BillingView {

    public final static String TAG = "BillingActivity";
    @Inject
    BillingPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested ahead of super.onCreate because window features must be requested before
        // content is added to the window.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);

        // Comes after injection, because presenter is null until inject runs.
        presenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_billing;
    }

    @OnClick(R.id.ButtonBilling)
    public void onButtonClick() {
        presenter.openInAppBilling();
    }

    @Override
    public void onPremiumBought() {
        Toast.makeText(this, R.string.billing_ok_thanks,
                Toast.LENGTH_LONG).show();
        // RESULT_OK lets the launching screen know the premium purchase went through.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
