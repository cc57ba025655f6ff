/*
 * Drives the screens that MainActivity opens from its menu. Each one is built as its own activity
 * from the intent MainActivity started for a result, and its result is handed back by hand through
 * the shadowed main activity. The sleep and delay tests then advance the main looper's clock to
 * watch RadioService count down and then stop or start playback. The volume test works on the
 * shadow audio manager, the settings test on the preference fragment, and the billing test feeds
 * purchases straight into the billing client's listener. The open and answer helpers share the
 * opened field, so each answer must follow the open it belongs to.
 */
package es.eldafen.radioEsp.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import es.eldafen.radioEsp.AppTest;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.billing.BillingActivity;
import es.eldafen.radioEsp.presentation.delay.DelayActivity;
import es.eldafen.radioEsp.presentation.main.MainActivity;
import es.eldafen.radioEsp.presentation.main.RadioListSingleton;
import es.eldafen.radioEsp.presentation.settings.SettingsActivity;
import es.eldafen.radioEsp.presentation.sleep.SleepActivity;
import es.eldafen.radioEsp.presentation.volume.VolumeActivity;
import es.eldafen.radioEsp.util.PreferencesManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens the main screen opens: sleep timer, delayed start, volume, settings and premium.
 */
public class ScreensTest extends AppTest {

    /**
     * Intent of the last activity MainActivity started for a result. open sets it and answer reads
     * it, so each answer pairs with the most recent open.
     */
    private ShadowActivity.IntentForResult opened;

    @Test
    public void sleepEntryStopsPlaybackWithToastWhenItRunsOutAndFirstEntrySwitchesItOff() {
        MainActivity main = startMainWithList();
        TextView timeLeft = main.findViewById(R.id.textViewSleep);
        // Plays the first radio of the loaded list so that the sleep timer has playback to stop.
        main.playRadio(RadioListSingleton.get().getRadiosList().getRadios().get(0));
        idleUntil(() -> service.getRadioState().isPlaying());

        // Minutes behind each spinner entry, by position: entry 0 gives 0 seconds (off) and entry
        // 1 gives 5 * 60 = 300 seconds.
        int[] minutes = {0, 5, 15, 30, 60, 120};
        // Walks the entries from last to first so that the loop ends on entry 0 and leaves the
        // timer off. Each pick must store minutes * 60 seconds; entry 5, for example, stores 7200.
        for (int entry = minutes.length - 1; entry >= 0; entry--) {
            sleep(main, entry);
            assertEquals(minutes[entry] * 60, service.getSecondsSleep());
        }
        idleUntil(() -> timeLeft.getVisibility() == View.GONE);

        // Five minutes shows as mm:ss. The pattern accepts 04:xx as well as 05:xx because a tick
        // may already have passed by the time the label is read.
        sleep(main, 1);
        idleUntil(() -> timeLeft.getVisibility() == View.VISIBLE && timeLeft.getText().toString().matches("0[45]:[0-5][0-9]"));
        // At one second left the radio still plays. Only the next tick stops it, sets the seconds
        // to -1 and shows the stop toast.
        runClockUntil(() -> service.getSecondsSleep() <= 1);
        assertFalse(service.getRadioState().isStopped());
        runClockUntil(() -> service.getRadioState().isStopped());
        assertEquals(-1, service.getSecondsSleep());
        assertEquals(app.getString(R.string.sleep_timer_stop), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void delayHoldsTheStartUntilTheCountdownEndsAndEmptyOrWrongEntrySwitchesItOff() {
        MainActivity main = startMainWithList();
        TextView countdown = main.findViewById(R.id.textViewDelay);

        // An empty entry and a non-number both give 0 seconds, and the empty one shows the off
        // toast. "1" is read as minutes and gives 60 seconds with the on toast.
        assertEquals(0, delay(main, ""));
        assertEquals(app.getString(R.string.delay_mode_off), ShadowToast.getTextOfLatestToast());
        assertEquals(0, delay(main, "ten"));
        assertEquals(60, delay(main, "1"));
        assertEquals(app.getString(R.string.delay_mode_on), ShadowToast.getTextOfLatestToast());

        // Playing with a delay set puts the service in its delaying state and shows the countdown
        // instead of starting the player.
        main.playRadio(RadioListSingleton.get().getRadiosList().getRadios().get(0));
        idleUntil(() -> countdown.getVisibility() == View.VISIBLE);
        assertTrue(service.getRadioState().isDelaying());
        // At one second left the player has still not started. Once the count drops below zero the
        // player plays, the delaying state ends and the countdown hides.
        runClockUntil(() -> service.getSecondsDelay() <= 1);
        assertTrue(service.getRadioState().isDelaying() && !service.getRadioPlayer().isPlaying());
        runClockUntil(() -> service.getSecondsDelay() < 0);
        assertTrue(service.getRadioPlayer().isPlaying() && !service.getRadioState().isDelaying());
        idleUntil(() -> countdown.getVisibility() == View.GONE);

        // Stopped while held back, then started with the delay off, a radio plays at once
        assertEquals(60, delay(main, "1"));
        main.playRadio(RadioListSingleton.get().getRadiosList().getRadios().get(1));
        assertTrue(service.getRadioState().isDelaying());
        service.stopPlayer(false);
        assertEquals(0, delay(main, ""));
        main.playRadio(RadioListSingleton.get().getRadiosList().getRadios().get(0));
        // idleUntil advances no clock time, so reaching playing here shows that no countdown held
        // the start back.
        idleUntil(() -> service.getRadioState().isPlaying());
    }

    @Test
    public void volumeBarSetsTheMusicStreamVolume() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Starts the music stream at 5 so that the bar's initial progress and the one-step change
        // are both checked against a known value.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        SeekBar bar = Robolectric.buildActivity(VolumeActivity.class).setup().get().findViewById(R.id.SeekBarVolume);
        // The bar's range is the stream's own maximum volume, so each unit of progress is one
        // volume step.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
        assertEquals(5, bar.getProgress());

        // A DPAD_RIGHT key press moves the bar one step, from 5 to 6, and the stream volume must
        // follow, so the bar writes to the stream rather than only reading it.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void settingsShowVersionAndRevokeAndStoreOnlyWifi() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(app.getString(R.string.settings_title), settings.getTitle().toString());
        // The preference fragment is looked up in the activity's content container.
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // The expected version summary is the app name, a space and the package's versionName as
        // read from the package manager.
        String version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals(app.getString(R.string.app_name) + " " + version, fragment.findPreference("app_version").getSummary());
        assertEquals(app.getString(R.string.settings_revoke_privacy), fragment.findPreference("revoke_privacy_policy").getTitle());

        // Only-wifi starts false, and one click on its preference stores true. A fresh
        // PreferencesManager reads the value back.
        assertFalse(new PreferencesManager(app).onlyWifi());
        fragment.findPreference(PreferencesManager.ONLY_WIFI_KEY).performClick();
        assertTrue(new PreferencesManager(app).onlyWifi());
    }

    @Test
    public void billingEndsUnpaidUnlessAPurchaseComesAndStoredPremiumShowsNoAds() throws Exception {
        MainActivity main = startMainWithList();
        // Accepting consent as a non-premium user loads ads, so the wait ends when the ad
        // container gets a child.
        main.findViewById(R.id.buttonAcceptGdpr).performClick();
        idleUntil(() -> ((ViewGroup) main.findViewById(R.id.adContainer)).getChildCount() > 0);
        // The PopupMenu only supplies an empty Menu, which the activity fills and prepares as it
        // would its options menu. The premium entry shows while the user has not paid.
        Menu menu = new PopupMenu(main, main.findViewById(R.id.splash)).getMenu();
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_premium).isVisible());

        BillingActivity billing = open(main, R.id.action_premium, BillingActivity.class);
        billing.findViewById(R.id.ButtonBilling).performClick();
        // Clicking the billing button alone does not finish the screen; only a premium purchase
        // reported to the listener does.
        assertFalse(billing.isFinishing());
        // Reads the listener the billing client holds through the presenter's private
        // billingClient field, so purchases can be delivered directly in the test.
        PurchasesUpdatedListener store = ((BillingClient) field(field(billing, "presenter"), "billingClient")).listener;
        BillingResult ok = new BillingResult(BillingClient.BillingResponseCode.OK);
        // Another product, and premium still pending (state 2)
        store.onPurchasesUpdated(ok, Arrays.asList(new Purchase("other", "a", Purchase.PurchaseState.PURCHASED, false),
                new Purchase("premium.v3", "b", 2, false)));
        assertFalse(billing.isFinishing());
        // A purchased premium.v3 finishes the screen with RESULT_OK and shows the thanks toast.
        store.onPurchasesUpdated(ok, Collections.singletonList(new Purchase("premium.v3", "c", Purchase.PurchaseState.PURCHASED, false)));
        assertTrue(billing.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(billing).getResultCode());
        assertEquals(app.getString(R.string.billing_ok_thanks), ShadowToast.getTextOfLatestToast());

        // With the premium flag stored and consent revoked, a new main screen shows the consent
        // form again. Accepting it hides the splash but adds no ad.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("premium_bought", true).commit();
        new PreferencesManager(app).revokeGdprConsent();
        MainActivity premium = startMain().get();
        premium.findViewById(R.id.buttonAcceptGdpr).performClick();
        idleUntil(() -> premium.findViewById(R.id.splash).getVisibility() == View.GONE);
        assertEquals(0, ((ViewGroup) premium.findViewById(R.id.adContainer)).getChildCount());
        Menu premiumMenu = new PopupMenu(premium, premium.findViewById(R.id.splash)).getMenu();
        premium.onCreateOptionsMenu(premiumMenu);
        // Prepares the menu again on each poll until the premium entry is hidden.
        // onPrepareOptionsMenu must also return true for the wait to end.
        idleUntil(() -> premium.onPrepareOptionsMenu(premiumMenu) && !premiumMenu.findItem(R.id.action_premium).isVisible());
    }

    /**
     * Starts MainActivity and waits until the radio list view is in its layout, so that steps
     * using the list can follow.
     */
    private MainActivity startMainWithList() {
        MainActivity main = startMain().get();
        idleUntil(() -> main.findViewById(R.id.recyclerRadios) != null);
        return main;
    }

    /**
     * Opens the dialog behind a menu entry of the main screen.
     */
    private <T extends Activity> T open(MainActivity main, int menuItem, Class<T> type) {
        // Clicking the entry makes MainActivity start the screen for a result. The shadow records
        // that intent, and the screen is built from it so it sees the same extras.
        shadowOf(main).clickMenuItem(menuItem);
        opened = shadowOf(main).getNextStartedActivityForResult();
        return Robolectric.buildActivity(type, opened.intent).setup().get();
    }

    /**
     * Hands the dialog's result back to the main screen.
     */
    private void answer(MainActivity main, Activity dialog) {
        // Runs pending main-looper tasks before the screen's result code and data are read and
        // delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // Delivers the result against the stored intent, so it reaches MainActivity's result
        // handling as if the screen had closed.
        shadowOf(main).receiveResult(opened.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
    }

    /**
     * Selects the spinner entry, confirms it and hands the result back. entry indexes the
     * spinner's choices in the order of the minutes table in the sleep test.
     */
    private void sleep(MainActivity main, int entry) {
        SleepActivity sleep = open(main, R.id.action_sleep, SleepActivity.class);
        ((Spinner) sleep.findViewById(R.id.SpinnerSleep)).setSelection(entry);
        sleep.findViewById(R.id.sleepButton).performClick();
        answer(main, sleep);
    }

    /**
     * Types text into the delay field, confirms and hands the result back. It returns the delay
     * the service now holds in seconds, so "1" returns 60.
     */
    private int delay(MainActivity main, String text) {
        DelayActivity delay = open(main, R.id.action_delay, DelayActivity.class);
        ((EditText) delay.findViewById(R.id.numberPicker)).setText(text);
        delay.findViewById(R.id.ButtonDelay).performClick();
        answer(main, delay);
        return service.getSecondsDelay();
    }

    /**
     * Advances the main looper's clock, which drives RadioService's one-second ticker, a tenth of a
     * second at a time until the condition holds.
     */
    private static void runClockUntil(BooleanSupplier condition) {
        // Allows at most 10000 steps of 100 ms, about 1000 seconds of clock time, before the
        // assertion fails.
        for (int i = 0; i < 10000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Reads a private field by reflection. getDeclaredField finds only fields declared on the
     * runtime class itself, not inherited ones.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
