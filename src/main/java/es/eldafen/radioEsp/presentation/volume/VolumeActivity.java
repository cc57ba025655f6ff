/*
 * Volume screen with a single seek bar. The injected presenter sets the bar's range and level,
 * drags made by the user are sent back as volume levels, and lifting the finger closes the screen.
 * Resume and pause are passed on, so the presenter listens for cast session changes only while the
 * screen is visible.
 */
package es.eldafen.radioEsp.presentation.volume;

import android.os.Bundle;
import android.view.Window;
import android.widget.SeekBar;

import butterknife.BindView;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.common.BaseActivity;

import javax.inject.Inject;

public class VolumeActivity extends BaseActivity implements VolumeView {

    @Inject
    VolumePresenter presenter;

    @BindView(R.id.SeekBarVolume)
    SeekBar seekBarVolume;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);

        ((App) getApplication()).getAppComponent().inject(this);

        // Order matters: onCreate prepares the audio and cast objects, and setView supplies the
        // view that initialize then fills through configureBar.
        presenter.onCreate();
        presenter.setView(this);
        presenter.initialize();

        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(final SeekBar seekBar, int progress, boolean fromUser) {
                // Skips changes made by configureBar's setProgress, so the presenter's own update
                // is not sent back as a new volume.
                if (fromUser) {
                    presenter.setVolume(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        presenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.onPause();
    }

    @Override
    public void configureBar(int maxVolume, int volume) {
        // Max is set before progress because SeekBar clamps progress to its current max.
        seekBarVolume.setMax(maxVolume);
        seekBarVolume.setProgress(volume);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volume_dialog;
    }

}
