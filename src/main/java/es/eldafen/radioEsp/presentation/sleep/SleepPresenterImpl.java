package es.eldafen.radioEsp.presentation.sleep;

import android.content.Context;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

/**
 * Reads the minutes of the chosen sleep entry from R.array.sleeps_minutes, which runs parallel to
 * R.array.sleeps; the first entry holds 0, which switches the timer off.
 */
public class SleepPresenterImpl implements SleepPresenter {

    private Tracker tracker;
    private SleepView view;
    private Context context;

    @Inject
    public SleepPresenterImpl(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void setView(SleepView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void sleepSelected(int position) {
        int minutes = context.getResources().getIntArray(R.array.sleeps_minutes)[position];
        tracker.event("sleep", String.valueOf(minutes));
        view.setSleepAndFinish(minutes * 60);
    }
}
