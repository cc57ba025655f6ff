/*
 * Declares what a presenter can ask of the main screen beyond BaseView: set up views, show player,
 * timer, favorite and list state, switch the visualizer, consent form, splash and ads, and open
 * dialogs, toasts, mail and other activities. Every method here is void, so nothing is returned to
 * the presenter through this interface.
 */
package es.eldafen.radioEsp.presentation.main;

import android.content.Intent;

import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.presentation.common.BaseView;

/**
 * The main screen as its presenter drives it.
 */
public interface MainView extends BaseView {

    void initViews();

    void setNewUserProperty();

    void showGoogleApiCompatibilityErrorDialog(int errorCode);

    /**
     * finish and invalidateOptionsMenu have the same signatures as public Activity methods, so an
     * Activity implementing this interface satisfies them with its own.
     */
    void finish();

    void invalidateOptionsMenu();

    /**
     * One call carries the whole player state: stopped or not, delaying or not, and the buffer
     * fill as a percentage.
     */
    void updatePlayerState(boolean isStopped, boolean isDelaying, int bufferPercentage);

    void updateSleepSeconds(int seconds);

    void updateDelaySeconds(int seconds);

    void updateAudioSessionId(int audioSessionId);

    void updateRadioInfo(String radioName);

    void updateIsFavorite(boolean isFavorite, boolean fromToggle);

    void showDownloadingRadiosList();

    void showRadiosList(RadiosList radiosList);

    void showMoreUpdatedRadiosListAvailable(RadiosList radiosList);

    void showErrorDownloadingRadiosList();

    void updateIfPremiumIsPurchased(boolean isPremiumPurchased);

    void enableVisualizer();

    void hideVisualizer();

    void hideGdprConsentForm();

    void disableSplash();

    void showBannerAd();

    void showInterstitialAd();

    void showRatingDialogIfNeeded(String title);

    void showToast(int resId);

    void startActivityWithIntent(Intent intent);

    void showDelayModeDialog();

    void showSleepModeDialog();

    void showBillingDialog();

    void showMailReadyToBeSent(String mail, String subject, String text);
}
