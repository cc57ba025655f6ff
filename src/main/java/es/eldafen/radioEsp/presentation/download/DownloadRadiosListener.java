package es.eldafen.radioEsp.presentation.download;

/**
 * Implemented by the activity hosting the download screen; told when the user asks to retry.
 */
public interface DownloadRadiosListener {

    void onTryDownloadingRadiosListAgain();
}
