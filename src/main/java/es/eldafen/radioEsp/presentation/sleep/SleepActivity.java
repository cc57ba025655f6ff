/*
 * Sleep-timer picker shown as a titleless activity. A spinner lists the options from an array
 * resource, the button label switches between activate and deactivate as the selection changes,
 * and a click hands the selected index to the injected presenter. The presenter answers through
 * the SleepView callbacks, either by storing an initial spinner position or by returning the
 * chosen time to the caller as the activity result and closing.
 */
package es.eldafen.radioEsp.presentation.sleep;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.OnClick;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.common.BaseActivity;

import javax.inject.Inject;

public class SleepActivity extends BaseActivity implements SleepView {
    public static final String SLEEPING_EXTRA = "sleeping";

    public static final String TAG = "SleepActivity";

    @Inject
    SleepPresenter presenter;

    @BindView(R.id.SpinnerSleep)
    AppCompatSpinner spinnerSleep;
    @BindView(R.id.sleepButton)
    Button sleepButton;

    /**
     * Index applied to the spinner at the end of onCreate; it stays 0 unless the presenter calls
     * setSpinnerPosition before then.
     */
    private int position = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes ahead of
        // super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);

        presenter.setView(this, this);

        // Adapter and list for combo box
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.sleeps, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinnerSleep.setAdapter(adapter);
        spinnerSleep.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Index 0 is the only entry that shows the deactivate label; index 2, for example,
                // shows activate.
                if (pos > 0) {
                    sleepButton.setText(R.string.activate);
                } else {
                    sleepButton.setText(R.string.deactivate);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        // When the caller marks a timer as already running, the stored position is not applied and
        // the spinner keeps its default; false skips the selection animation.
        if ((getIntent() != null) && !getIntent().getBooleanExtra(SLEEPING_EXTRA, false)) {
            spinnerSleep.setSelection(position, false);
        }
    }

    @Override
    public void setSpinnerPosition(int position) {
        // Only stores the value, so it reaches the spinner only if called before the end of
        // onCreate.
        this.position = position;
    }

    @Override
    public void setSleepAndFinish(int time) {
        Intent intentResult = new Intent();
        // The caller reads the result under this screen's TAG.
        intentResult.putExtra(TAG, time);
        setResult(RESULT_OK, intentResult);
        finish();
    }

    @OnClick(R.id.sleepButton)
    public void onButtonClick() {
        presenter.sleepSelected(spinnerSleep.getSelectedItemPosition());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sleep;
    }

}
