/*
 * Drives the main radio screen: it binds to RadioService, mirrors the player's state into
 * MainView, loads the radios list and restores the last chosen radio, and chains GDPR consent, ads
 * and the rating prompt. setView must be called before onCreate and initialize, because both use
 * the view at once. radioService stays null until the binding connects and again after a
 * disconnect, and nearly every command does nothing while it is null. A Handler loop polls the
 * service every 250 ms and pushes its state to the view until onDestroy removes it. The last radio
 * is restored whichever arrives first, the radios list or the service connection.
 */
package es.eldafen.radioEsp.presentation.main;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.data.model.RadiosList;
import es.eldafen.radioEsp.data.model.SharedRadio;
import es.eldafen.radioEsp.domain.core.RadioService;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCase;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfig;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.util.CleanPresentationResourcesUseCase;
import es.eldafen.radioEsp.presentation.settings.SettingsActivity;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Inject;

public class MainPresenterImpl implements MainPresenter {

    /**
     * Delay between refreshes of the player views, so the view is updated four times per second.
     */
    private static final int PERIODIC_TASK_PERIOD_MS = 250;

    private App app;
    private Tracker tracker;
    private Handler handler;
    private PreferencesManager preferencesManager;

    /**
     * Set by tryToSetLastRadio when the saved id is found in a list; onServiceConnected falls back
     * to it when the service holds no radio, which covers a list that arrives before the binding.
     */
    private Radio lastRadio;
    /**
     * True between onResume and onPause; loadAds only shows an interstitial while this is true.
     */
    private boolean isVisible = false;

    private GetRadiosListUseCase getRadiosListUseCase;
    private ToggleFavoriteRadioUseCase toggleFavoriteRadioUseCase;
    private IsRadioFavoriteUseCase isRadioFavoriteUseCase;
    private CleanPresentationResourcesUseCase cleanPresentationResourcesUseCase;
    private GetRadioWithNameUseCase getRadioWithNameUseCase;
    private IsPremiumPurchasedUseCase isPremiumPurchasedUseCase;
    private GetAdvertisementConfig getAdvertisementConfig;
    private GetRatingBeggingConfigUseCase getRatingBeggingConfigUseCase;

    private MainView view;

    /**
     * Stays null when Play services are missing or CastContext throws in onCreate, which is why
     * onResume and onPause check it before touching listeners.
     */
    private SessionManager castSessionManager;
    private MainCastSessionManagerListener castSessionManagerListener;

    private ServiceConnection radioServiceConnection;
    /**
     * Null until onServiceConnected runs and again after onServiceDisconnected; each command below
     * checks it first.
     */
    private RadioService radioService;
    private Runnable periodicRunnable;

    @Inject
    public MainPresenterImpl(App app,
            Tracker tracker,
            Handler handler,
            PreferencesManager preferencesManager,
            GetRadiosListUseCase getRadiosListUseCase,
            ToggleFavoriteRadioUseCase toggleFavoriteRadioUseCase,
            IsRadioFavoriteUseCase isRadioFavoriteUseCase,
            CleanPresentationResourcesUseCase cleanPresentationResourcesUseCase,
            GetRadioWithNameUseCase getRadioWithNameUseCase,
            IsPremiumPurchasedUseCase isPremiumPurchasedUseCase,
            GetAdvertisementConfig getAdvertisementConfig,
            GetRatingBeggingConfigUseCase getRatingBeggingConfigUseCase) {
        this.app = app;
        this.tracker = tracker;
        this.handler = handler;
        this.preferencesManager = preferencesManager;
        this.getRadiosListUseCase = getRadiosListUseCase;
        this.toggleFavoriteRadioUseCase = toggleFavoriteRadioUseCase;
        this.isRadioFavoriteUseCase = isRadioFavoriteUseCase;
        this.cleanPresentationResourcesUseCase = cleanPresentationResourcesUseCase;
        this.getRadioWithNameUseCase = getRadioWithNameUseCase;
        this.isPremiumPurchasedUseCase = isPremiumPurchasedUseCase;
        this.getAdvertisementConfig = getAdvertisementConfig;
        this.getRatingBeggingConfigUseCase = getRatingBeggingConfigUseCase;
    }

    @Override
    public void setView(MainView view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        // Cast is set up only when Play services report SUCCESS; a user-resolvable error shows a
        // dialog with the result code, any other error closes the screen. A RuntimeException from
        // the cast framework is only tracked with the device and model, leaving cast disabled.
        try {
            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            int result = googleAPI.isGooglePlayServicesAvailable(app);

            if (result == ConnectionResult.SUCCESS) {
                castSessionManagerListener = new MainCastSessionManagerListener(view);
                castSessionManager = CastContext.getSharedInstance(app).getSessionManager();
            } else {
                if (googleAPI.isUserResolvableError(result)) {
                    view.showGoogleApiCompatibilityErrorDialog(result);
                } else {
                    view.finish();
                }
            }
        } catch (RuntimeException e) {
            tracker.event("fail_cast", "device:" + Build.DEVICE + " model:" + Build.MODEL);
        }
    }

    @Override
    public void onResume() {
        // The cast listener is registered only while the screen is resumed and removed again in
        // onPause.
        if (castSessionManager != null) {
            castSessionManager.addSessionManagerListener(castSessionManagerListener);
        }
        isVisible = true;
    }

    @Override
    public void onPause() {
        if (castSessionManager != null) {
            castSessionManager.removeSessionManagerListener(castSessionManagerListener);
        }
        isVisible = false;
    }

    @Override
    public void onDestroy() {
        // The periodic runnable reposts itself, so it must be removed here or the handler would
        // keep calling the view after the screen is gone.
        handler.removeCallbacks(periodicRunnable);
        unbindService();
        cleanPresentationResourcesUseCase.execute();
    }

    @Override
    public void initialize(boolean showMobileDataMessage) {
        // Order matters: the connection object must exist before bindService uses it, and the
        // first refresh in initPeriodicTask is a no-op until the asynchronous binding completes.
        view.initViews();
        view.setNewUserProperty();
        initServiceConnection();
        bindService();
        initPeriodicTask();
        obtainRadiosList();
        updateBillingState();
        showVisualizerIfPermissionEnabled();
        checkGdprConsent(showMobileDataMessage);
    }

    private void initPeriodicTask() {
        // Refreshes once, then reposts itself every PERIODIC_TASK_PERIOD_MS on the injected
        // handler until onDestroy removes it.
        periodicRunnable = new Runnable() {
            @Override
            public void run() {
                refreshPlayerViews();
                handler.postDelayed(this, PERIODIC_TASK_PERIOD_MS);
            }
        };
        // Runs the first tick synchronously instead of waiting 250 ms.
        periodicRunnable.run();
    }

    private void refreshPlayerViews() {
        // Nothing is drawn until the service is bound; afterwards each tick reads stopped and
        // delaying state, buffer percentage, sleep and delay seconds and the audio session id.
        if (radioService != null) {
            view.updatePlayerState(radioService.getRadioState().isStopped(), radioService.getRadioState().isDelaying(), radioService.getBufferPercentage());
            view.updateSleepSeconds(radioService.getSecondsSleep());
            view.updateDelaySeconds(radioService.getSecondsDelay());
            view.updateAudioSessionId(radioService.getRadioPlayer().getAudioSessionId());
        }
    }

    @Override
    public void obtainRadiosList() {
        // Both the first list and a newer one try to restore the saved radio, so the last radio is
        // selected from whichever list is received.
        getRadiosListUseCase.execute(new GetRadiosListUseCase.Callback() {
            @Override
            public void onDoingNetworkIntensiveTask() {
                view.showDownloadingRadiosList();
            }

            @Override
            public void onGotRadiosList(RadiosList radiosList) {
                view.showRadiosList(radiosList);
                tryToSetLastRadio(radiosList);
            }

            @Override
            public void onGotMoreUpdatedRadiosList(RadiosList radiosList) {
                view.showMoreUpdatedRadiosListAvailable(radiosList);
                tryToSetLastRadio(radiosList);
            }

            @Override
            public void onError() {
                view.showErrorDownloadingRadiosList();
            }
        });
    }

    @Override
    public void updateRadiosList(RadiosList radiosList) {
        // Only replaces the shown list and shows a toast; unlike obtainRadiosList it does not try
        // to restore the last radio.
        Toast.makeText(app, R.string.updated_radios, Toast.LENGTH_LONG).show();
        view.showRadiosList(radiosList);
    }

    @Override
    public void updateBillingState() {
        isPremiumPurchasedUseCase.execute(new IsPremiumPurchasedUseCase.Callback() {
            @Override
            public void onSuccess(boolean isPremiumPurchased) {
                view.updateIfPremiumIsPurchased(isPremiumPurchased);
            }
        });
    }

    @Override
    public void showVisualizerIfPermissionEnabled() {
        // The visualizer needs RECORD_AUDIO; without the grant it is hidden rather than enabled.
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            view.enableVisualizer();
        } else {
            view.hideVisualizer();
        }
    }

    @Override
    public void acceptGdprConsent() {
        // Consent is persisted before ads load, so later calls to checkGdprConsent take the
        // accepted branches.
        preferencesManager.acceptGdprConsent();
        loadAds();
        view.hideGdprConsentForm();
    }

    @Override
    public void selectRadio(Radio radio) {
        // A null radio or an unbound service makes this a no-op, so nothing is persisted in that
        // case.
        if (radio != null && radioService != null) {
            radioService.setRadio(radio);
            view.updateRadioInfo(radio.getName());
            isRadioFavoriteUseCase.execute(radio.getId(), new IsRadioFavoriteUseCase.Callback() {
                @Override
                public void onSuccess(boolean isFavorite) {
                    // Errors of the favorite lookup are ignored and leave the previous favorite
                    // state shown; this path passes false as the second flag, while toggleFavorite
                    // passes true.
                    view.updateIsFavorite(isFavorite, false);
                }

                @Override
                public void onError() {}
            });
            // Saved so tryToSetLastRadio can pick this radio again from the next list.
            preferencesManager.setLastRadioId(radio.getId());
        }
    }

    @Override
    public void playOrStopRadio() {
        if (radioService != null) {
            // The choice follows the service's actual state, not the state last shown in the view.
            if (radioService.getRadioState().isStopped()) {
                playRadio();
            } else {
                stopRadio();
            }
        }
    }

    @Override
    public void playRadio() {
        if (radioService != null) {
            // Shows playing with a 5 percent buffer right away; the next periodic tick overwrites
            // it with the service's real values.
            view.updatePlayerState(false, false, 5);
            radioService.play();
        }
    }

    public void stopRadio() {
        if (radioService != null) {
            // Shows stopped with an empty buffer before the service confirms; the next tick
            // corrects it if needed.
            view.updatePlayerState(true, false, 0);
            radioService.stopPlayer(false);
        }
    }

    @Override
    public void setDelaySeconds(int seconds) {
        if (radioService != null) {
            radioService.setDelay(seconds);
            // Only a positive value counts as on: 30 gives the delay_mode_on toast, while 0 or a
            // negative value gives delay_mode_off.
            if (seconds > 0) {
                view.showToast(R.string.delay_mode_on);
            } else {
                view.showToast(R.string.delay_mode_off);
            }
        }
    }

    @Override
    public void setSleepSeconds(int seconds) {
        if (radioService != null) {
            radioService.setSleep(seconds);
        }
    }

    @Override
    public void toggleFavorite() {
        // The current radio comes from the service, not lastRadio, so while unbound the user is
        // asked to choose a radio.
        Radio radio = radioService != null ? radioService.getRadio() : null;
        if (radio == null) {
            view.showToast(R.string.choose_a_radio);
        } else {
            toggleFavoriteRadioUseCase.execute(radio, new ToggleFavoriteRadioUseCase.Callback() {
                @Override
                public void onSuccess(boolean isNowFavorite) {
                    view.updateIsFavorite(isNowFavorite, true);
                    // Only adding a favorite is tracked; removing one is not.
                    if (isNowFavorite) {
                        tracker.radio_event("favorite", radio.getName());
                    }
                }

                @Override
                public void onError() {}
            });
        }
    }

    @Override
    public void shareRadio() {
        Radio radio = radioService != null ? radioService.getRadio() : null;
        if (radio != null) {
            tracker.share("radio", String.valueOf(radio.getId()), radio.getName());
            SharedRadio sharedRadio = new SharedRadio(radio);
            // Shares the radio as plain text built from SharedRadio.toString() through the system
            // chooser flow of ACTION_SEND.
            Intent sendIntent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, sharedRadio.toString());
            view.startActivityWithIntent(sendIntent);
        }
    }

    @Override
    public void openShazam() {
        // NEW_TASK starts the external activity in its own task; isShazamInstalled checks first
        // that some activity resolves the action, otherwise a toast is shown.
        Intent intent = new Intent("com.shazam.android.intent.actions.START_TAGGING").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isShazamInstalled(intent)) {
            view.startActivityWithIntent(intent);
        } else {
            view.showToast(R.string.shazam_not_installed);
        }
    }

    @Override
    public void openDelayModeSettings() {
        view.showDelayModeDialog();
    }

    @Override
    public void openSleepModeSettings() {
        view.showSleepModeDialog();
    }

    @Override
    public void reportProblem() {
        // The report is the support text, then a separator block listing app name and version,
        // Android release, brand and display build, hardware and serial.
        String report = app.getText(R.string.support_text).toString() + "\n\n";
        report += "---------------------------------------------\n";
        try {
            PackageInfo pInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            report += "App: " + app.getText(R.string.app_name).toString() + " " + pInfo.versionName + "\n";
        } catch (PackageManager.NameNotFoundException ignored) {}
        report += "Android: " + Build.VERSION.RELEASE + "\n";
        report += "Device: " + Build.BRAND + " " + Build.DISPLAY + "\n";
        report += "Hardware: " + Build.HARDWARE + "\n";
        report += "Serial: " + Build.SERIAL + "\n";
        report += "---------------------------------------------";

        // The subject carries the display build in brackets after the support subject text.
        String subject = app.getText(R.string.support_subject).toString() + " [" + Build.DISPLAY + "]";
        String mail = "support@radioapp.example";

        view.showMailReadyToBeSent(mail, subject, report);
    }

    @Override
    public void openAppStorePage() {
        String toast = app.getText(R.string.rating_dialog_toast).toString();
        Toast.makeText(app, toast, Toast.LENGTH_LONG).show();
        // Opens the store page through a market URI built from this app's package name.
        Uri uri = Uri.parse("market://details?id=" + app.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(uri);
        view.startActivityWithIntent(goToMarket);
    }

    @Override
    public void openSettings() {
        Intent settingsIntent = new Intent(app, SettingsActivity.class);
        view.startActivityWithIntent(settingsIntent);
    }

    @Override
    public void openBilling() {
        view.showBillingDialog();
    }

    @Override
    public void searchRadioSelected(String query) {
        // The query is tracked before the lookup; a radio not found is ignored, and a found one is
        // selected and played only if the service is bound.
        tracker.search(query);
        getRadioWithNameUseCase.execute(query, new GetRadioWithNameUseCase.Callback() {
            @Override
            public void onSuccess(Radio radio) {
                selectRadio(radio);
                playRadio();
            }

            @Override
            public void onError() {}
        });
    }

    @Override
    public boolean isRadioSelected() {
        return radioService != null && radioService.getRadio() != null;
    }

    private void checkGdprConsent(boolean showMobileDataMessage) {
        // With consent not yet accepted nothing happens here and the form stays. When the mobile
        // data message is shown, the form is hidden and the splash disabled but ads are not
        // loaded; otherwise accepted consent hides the form and loads ads.
        if (showMobileDataMessage && preferencesManager.isGdprConsentAccepted()) {
            view.hideGdprConsentForm();
            view.disableSplash();
        } else if (preferencesManager.isGdprConsentAccepted()) {
            view.hideGdprConsentForm();
            loadAds();
        }
    }

    private void loadAds() {
        getAdvertisementConfig.execute(new GetAdvertisementConfig.Callback() {
            @Override
            public void onSuccess(boolean isBannerEnabled, boolean isInterstitialEnabled) {
                // Banner only shows the banner; interstitial only shows it if visible; neither
                // disables the splash; both enabled shows no ad at all.
                if (isBannerEnabled && !isInterstitialEnabled) {
                    Log.i("Show banner ad");
                    view.showBannerAd();
                }
                if (isInterstitialEnabled && !isBannerEnabled) {
                    // An interstitial arriving while paused is skipped, not deferred to the next
                    // resume.
                    if (isVisible) {
                        Log.i("Show interstitial ad");
                        view.showInterstitialAd();
                    }
                } else if (!isBannerEnabled && !isInterstitialEnabled) {
                    view.disableSplash();
                }
                // The rating prompt is requested after every ad configuration result, whichever
                // ads were shown.
                showRatingDialogIfNeeded();
            }
        });
    }

    private void showRatingDialogIfNeeded() {
        getRatingBeggingConfigUseCase.execute(new GetRatingBeggingConfigUseCase.Callback() {
            @Override
            public void onSuccess(String ratingBeggingConfig) {
                view.showRatingDialogIfNeeded(ratingBeggingConfig);
            }
        });
    }

    private void tryToSetLastRadio(RadiosList radiosList) {
        int lastRadioId = preferencesManager.getLastRadioId();
        // A negative saved id means no radio was chosen before, so the list is not scanned.
        if (lastRadioId >= 0) {
            // The scan does not stop at a match: each radio with the saved id is selected in turn,
            // so with duplicate ids the last match remains.
            for (Radio radio : radiosList.getRadios()) {
                if (radio.getId() == lastRadioId) {
                    lastRadio = radio;
                    // If the service is not bound yet this is a no-op, and lastRadio is picked up
                    // later by onServiceConnected.
                    selectRadio(lastRadio);
                }
            }
        }
    }

    private void initServiceConnection() {
        radioServiceConnection = new ServiceConnection() {
            public void onServiceConnected(ComponentName className, IBinder service) {
                // The cast to LocalBinder requires the service to run in this process.
                RadioService.LocalBinder binder = (RadioService.LocalBinder) service;
                radioService = binder.getService();
                Radio serviceRadio = radioService.getRadio();
                // A radio already held by the service wins over lastRadio; if both are null,
                // selectRadio does nothing.
                if (serviceRadio != null) {
                    selectRadio(serviceRadio);
                } else {
                    selectRadio(lastRadio);
                }
            }

            public void onServiceDisconnected(ComponentName className) {
                radioService = null;
            }
        };
    }

    private void bindService() {
        Intent intent = new Intent(app, RadioService.class);
        // Starting the service before binding keeps it alive after unbindService, so playback can
        // continue once the screen is gone.
        app.startService(intent);
        app.bindService(intent, radioServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * unbindService throws IllegalArgumentException for a connection that is not registered, and
     * that case is swallowed here. The binding is dropped even before a connect or after a
     * disconnect, when radioService is null.
     */
    private void unbindService() {
        try {
            // The service is stopped only when its player is stopped; a playing radio keeps the
            // started service running after the screen closes.
            if (radioService != null) {
                if (radioService.getRadioState().isStopped()) {
                    Intent intent = new Intent(app, RadioService.class);
                    app.stopService(intent);
                }
            }
            app.unbindService(radioServiceConnection);
        } catch (IllegalArgumentException ignored) {}
    }

    private boolean isShazamInstalled(Intent intent) {
        // True when at least one activity can handle the intent.
        return !app.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
