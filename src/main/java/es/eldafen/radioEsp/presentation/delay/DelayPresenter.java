package es.eldafen.radioEsp.presentation.delay;

/**
 * Turns the minutes typed in the delay dialog into the seconds that playback waits.
 */
public interface DelayPresenter {
    void setView(DelayView view);

    void onDelayChosen(String text);
}
