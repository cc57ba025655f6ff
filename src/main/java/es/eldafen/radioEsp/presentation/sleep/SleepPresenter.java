package es.eldafen.radioEsp.presentation.sleep;

import android.content.Context;

/**
 * Turns the chosen entry of the sleep list into the seconds that the sleep timer runs.
 */
public interface SleepPresenter {
    void setView(SleepView view, Context context);

    void sleepSelected(int position);
}
