/*
 * Tests MainActivity from the outside through preferences, shadows and reflection. Each test seeds
 * the default and RatingDialog preferences, starts the screen, and reads views, started intents,
 * toasts, dialogs and log lines. Remote config values come from the defaults in the remoteConfig
 * map. A test changes the map and then hands it to FirebaseRemoteConfig again before the start
 * that should see the new values. The @Before step puts the device on a connected wifi network for
 * every test.
 */
package es.eldafen.radioEsp.presentation.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.audiofx.Visualizer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import es.eldafen.radioEsp.AppTest;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.domain.core.RadioService;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen as App and the component join it: start, consent, ads, rating, the menu's share,
 * Shazam, report and rate, and the visualizer.
 */
public class MainScreenTest extends AppTest {

    /**
     * Remote config defaults for the current test. The map starts empty, so a key only takes a
     * test's value after the map is put and sent again.
     */
    private final Map<String, Object> remoteConfig = new HashMap<>();

    @Before
    public void onWifi() {
        ConnectivityManager connectivityManager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivityManager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfig);
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * The session count and the never flag live in the separate RatingDialog preferences file,
     * opened with mode 0 (private).
     */
    private SharedPreferences rating() {
        return app.getSharedPreferences("RatingDialog", 0);
    }

    /**
     * Stores consent as already given, so the screen starts without the consent form.
     */
    private MainActivity startAccepted() {
        prefs().edit().putBoolean("gdpr_consent_accepted", true).commit();
        return startMain().get();
    }

    /** Consent form until accepted; accepting hides it and loads the ads (a banner by default). */
    @Test
    public void startShowsConsentUntilAcceptedThenAds() {
        MainActivity activity = startMain().get();
        // Starting the screen starts RadioService and binds exactly one connection to it.
        assertEquals(RadioService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        idleUntil(() -> activity.searchField.getAdapter() != null);
        assertEquals(View.VISIBLE, activity.gdprConsentForm.getVisibility());
        assertEquals(View.VISIBLE, activity.splash.getVisibility());
        // Before consent the splash stays up and no ad is added.
        assertEquals(0, activity.adContainer.getChildCount());

        activity.findViewById(R.id.buttonAcceptGdpr).performClick();
        assertEquals(View.GONE, activity.gdprConsentForm.getVisibility());
        // Accepting adds one ad view, a banner at this first session, and the splash is gone by
        // then.
        idleUntil(() -> activity.adContainer.getChildCount() == 1);
        assertEquals(View.GONE, activity.splash.getVisibility());

        // A second start remembers consent and raises the session count to 2, one count per start.
        MainActivity second = startMain().get();
        assertEquals(View.GONE, second.gdprConsentForm.getVisibility());
        assertEquals(2, rating().getInt("session_count", 0));
    }

    /** The third session asks for a rating with the remote title; "never" ends it for good. */
    @Test
    public void thirdSessionShowsRatingDialogUntilNever() {
        remoteConfig.put("rating_begging_title", "¿Nos valoras?");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfig);
        // A stored count of 2 makes this start the third session, the one that asks for a rating.
        rating().edit().putInt("session_count", 2).commit();
        startAccepted();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("¿Nos valoras?", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The negative button is the never choice: it sets show_never and opens no store page.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleUntil(() -> rating().getBoolean("show_never", false));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    /** Share sends the SharedRadio text of the current radio (the last one, restored). */
    @Test
    public void shareSendsCurrentRadio() {
        // Restores radio id 4 as the last radio. Its name shows once the list is loaded, and share
        // uses it.
        prefs().edit().putInt("last_radio_id", 4).commit();
        MainActivity activity = startAccepted();
        idleUntil(() -> "Onda Sur".equals(activity.textViewRadioName.getText().toString()));
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("Escuchando Onda Sur http://radio-app.example/share #OndaSur", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Shazam's tagging intent when an app handles it, else the "not installed" toast. */
    @Test
    public void shazamStartsTaggingOrSaysNotInstalled() {
        MainActivity activity = startAccepted();
        // With no activity handling the tagging intent, nothing starts and the not-installed toast
        // shows.
        shadowOf(activity).clickMenuItem(R.id.action_shazam);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(R.string.shazam_not_installed), ShadowToast.getTextOfLatestToast());

        Intent tagging = new Intent("com.shazam.android.intent.actions.START_TAGGING");
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "com.shazam.android";
        handler.activityInfo.name = "com.shazam.android.Tagging";
        // Registering a handler for the tagging action makes the second click start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(tagging, handler);
        shadowOf(activity).clickMenuItem(R.id.action_shazam);
        assertEquals(tagging.getAction(), shadowOf(activity).getNextStartedActivity().getAction());
    }

    /** Report a problem mails the support text with the app version and the device. */
    @Test
    public void reportProblemPreparesMail() {
        MainActivity activity = startAccepted();
        shadowOf(activity).clickMenuItem(R.id.action_report);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto", intent.getData().getScheme());
        assertTrue(intent.getStringExtra(Intent.EXTRA_SUBJECT).startsWith(app.getString(R.string.support_subject)));
        String text = intent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(app.getString(R.string.support_text)));
        // The version is checked literally as 6.37 followed by a newline.
        assertTrue(text, text.contains("App: " + app.getString(R.string.app_name) + " 6.37\n"));
        assertTrue(text, text.contains("Android: ") && text.contains("Device: "));
    }

    /** Rate opens the store page of the app with the thanks toast. */
    @Test
    public void rateOpensStorePage() {
        MainActivity activity = startAccepted();
        shadowOf(activity).clickMenuItem(R.id.action_rate);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store link is built from the application id.
        assertEquals("market://details?id=es.eldafen.radioEsp", intent.getDataString());
        assertEquals(app.getString(R.string.rating_dialog_toast), ShadowToast.getTextOfLatestToast());
    }

    /** The visualizer shows only with RECORD_AUDIO granted, and then runs on the player's audio session. */
    @Test
    public void visualizerFollowsRecordAudioPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(View.GONE, startAccepted().visualizerView.getVisibility());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = startAccepted();
        assertEquals(View.VISIBLE, activity.visualizerView.getVisibility());

        idleUntil(() -> activity.findViewById(R.id.recyclerRadios) != null);
        activity.playRadio(RadioListSingleton.get().getRadiosList().getRadios().get(0));
        idleUntil(() -> service.getRadioState().isPlaying());
        idleUntil(() -> ReflectionHelpers.getField(activity, "visualizer") != null);
        // Reads the player's ExoPlayer by reflection to compare its audio session id with the one
        // the activity attached the visualizer to.
        SimpleExoPlayer player = ReflectionHelpers.getField(service.getRadioPlayer(), "exoPlayer");
        assertEquals(player.getAudioSessionId(), (int) ReflectionHelpers.getField(activity, "visualizerAudioSessionId"));
        assertTrue(ReflectionHelpers.<Visualizer>getField(activity, "visualizer").getEnabled());
    }

    /** The ad shown at the session after sessionsBefore: "banner", "interstitial" or "none". */
    private String adShown(int sessionsBefore) {
        // sessionsBefore is the count stored before this start, so 0 makes this start the first
        // session and 2 makes it the third, the rating turn.
        rating().edit().putInt("session_count", sessionsBefore).commit();
        // Clears the logs so that an interstitial line from an earlier start in the same test is
        // not counted.
        ShadowLog.clear();
        MainActivity activity = startAccepted();
        idleUntil(() -> activity.splash.getVisibility() == View.GONE);
        // A child in the ad container means a banner. Otherwise the interstitial is detected only
        // by its RadioApp log line.
        if (activity.adContainer.getChildCount() > 0) {
            return "banner";
        }
        boolean interstitial = ShadowLog.getLogsForTag("RadioApp").stream().anyMatch(log -> log.msg.equals("Show interstitial ad"));
        return interstitial ? "interstitial" : "none";
    }

    /** Ad choice: premium none; old-school and new users follow their own flag; no interstitial on the rating turn. */
    @Test
    public void adChoiceFollowsPremiumUserKindFlagsAndRatingTurn() {
        // With the new-users flag on, a new user gets an interstitial at the first session.
        remoteConfig.put("show_interstitial_new_users", "true");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfig);
        assertEquals("interstitial", adShown(0));

        // With the fragment preference set to false, the user counts as old-school, ignores the
        // new-users flag and gets a banner until the all-users flag is on.
        prefs().edit().putBoolean("fragment", false).commit();
        assertEquals("banner", adShown(0));
        remoteConfig.put("show_interstitial_all_users", "true");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remoteConfig);
        assertEquals("interstitial", adShown(0));
        // At the third session, the rating turn, no interstitial shows. Since interstitials are
        // chosen, no banner shows either, so the result is none.
        assertEquals("none", adShown(2));

        // With premium stored, no ad shows at the first session.
        prefs().edit().putBoolean("premium_bought", true).commit();
        assertEquals("none", adShown(0));
    }
}
