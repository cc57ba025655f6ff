package es.eldafen.radioEsp.presentation.download;

import es.eldafen.radioEsp.presentation.common.BaseView;

/**
 * The download screen shown while the radio list is fetched for the first time.
 */
public interface DownloadRadiosView extends BaseView {

    void showError();

    DownloadRadiosListener getDownloadRadiosListener();
}
