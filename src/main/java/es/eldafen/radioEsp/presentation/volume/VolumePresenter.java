package es.eldafen.radioEsp.presentation.volume;

/**
 * Drives the volume bar; onCreate must run before the other calls.
 */
public interface VolumePresenter {
    void onCreate();

    void onResume();

    void onPause();

    void setView(VolumeView view);

    void initialize();

    void setVolume(int level);
}
