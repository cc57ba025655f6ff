/*
 * Dialog-style screen where the user types a delay. The button passes the field's text to the
 * injected DelayPresenter. When the presenter calls setDelayAndFinish, the number is returned to
 * the caller in an intent extra keyed by TAG, with RESULT_OK.
 */
package es.eldafen.radioEsp.presentation.delay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.common.BaseActivity;

import javax.inject.Inject;

public class DelayActivity extends BaseActivity implements DelayView {

    /**
     * Also the extra key under which the chosen delay travels in the result intent.
     */
    public final static String TAG = "DelayActivity";
    @Inject
    DelayPresenter presenter;
    @BindView(R.id.numberPicker) EditText delayEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);

        presenter.setView(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delay;
    }

    @Override
    public void setDelayAndFinish(int number) {
        // The caller reads the delay from this intent using TAG as the key.
        Intent returnIntent = new Intent();
        returnIntent.putExtra(TAG,number);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }

    @OnClick(R.id.ButtonDelay)
    public void onDelayButtonClick() {
        // Passes the raw text, which may be empty; it is never parsed here.
        presenter.onDelayChosen(delayEditText.getText().toString());
    }
}
