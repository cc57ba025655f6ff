package es.eldafen.radioEsp.presentation.delay;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

/**
 * Reads whole minutes from the delay text; an empty, non-numeric or negative entry gives 0, which
 * switches the delay off.
 */
public class DelayPresenterImpl implements DelayPresenter {

    private Tracker tracker;
    private DelayView view;

    @Inject
    public DelayPresenterImpl(Tracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void setView(DelayView view) {
        this.view = view;
    }

    @Override
    public void onDelayChosen(String text) {
        int minutes;
        try {
            minutes = Math.max(0, Integer.parseInt(text.trim()));
        } catch (NumberFormatException e) {
            minutes = 0;
        }
        tracker.event("delay", String.valueOf(minutes));
        view.setDelayAndFinish(minutes * 60);
    }
}
