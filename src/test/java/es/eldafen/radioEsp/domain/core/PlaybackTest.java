package es.eldafen.radioEsp.domain.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import es.eldafen.radioEsp.AppTest;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.presentation.main.MainActivity;
import es.eldafen.radioEsp.util.PreferencesManager;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * Playback through RadioService and the main screen, with ExoPlayer playing the stub server's
 * streams: play / stop, playlist radios, the notification and media buttons, and only wifi.
 */
public class PlaybackTest extends AppTest {

    private Radio radio(int id, String path, String type) {
        return new Radio(id, "Radio " + id, "", "", server.getBaseUrl() + path, type, 128, null, Collections.emptyList());
    }

    private Notification notification() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(RadioService.SERVICE_ID);
    }

    /** Clicks a button of the playing notification and delivers the service intent it sends. */
    private void clickNotification(int buttonId) {
        View views = notification().contentView.apply(app, new FrameLayout(app));
        views.findViewById(buttonId).performClick();
        deliverStartedService();
    }

    private void deliverStartedService() {
        shadowOf(Looper.getMainLooper()).idle();
        serviceController.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 0);
    }

    @Test
    public void choosingARadioPlaysStopsAndComesBackAtTheNextStart() {
        ActivityController<MainActivity> controller = startMain();
        MainActivity activity = controller.get();
        idleUntil(() -> activity.findViewById(R.id.recyclerRadios) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerRadios)).getChildCount() > 0);
        RecyclerView nations = activity.findViewById(R.id.recyclerRadios);
        nations.getChildAt(0).performClick();

        Radio radio = service.getRadio();
        TextView name = activity.findViewById(R.id.textViewRadioName);
        assertEquals(radio.getName(), name.getText().toString());
        assertEquals(radio.getId(), new PreferencesManager(app).getLastRadioId());
        assertTrue(service.getRadioState().isBuffering());
        assertTrue(service.getBufferPercentage() >= 5);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(radio.getName(), notification().extras.getString(Notification.EXTRA_TITLE));
        idleUntil(() -> service.getRadioState().isPlaying());
        assertEquals(100, service.getBufferPercentage());

        ImageButton favorite = activity.findViewById(R.id.buttonFavorite);
        favorite.performClick();
        idleUntil(() -> shadowOf(favorite.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_on);

        activity.findViewById(R.id.buttonPlay).performClick();
        assertTrue(service.getRadioState().isStopped());
        assertEquals(0, service.getBufferPercentage());
        assertTrue(shadowOf(service).isForegroundStopped());
        controller.pause().stop().destroy();

        destroyService();
        createService();
        MainActivity next = startMain().get();
        TextView nextName = next.findViewById(R.id.textViewRadioName);
        ImageButton nextFavorite = next.findViewById(R.id.buttonFavorite);
        idleUntil(() -> radio.getName().equals(nextName.getText().toString())
                && shadowOf(nextFavorite.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_on);
        assertEquals(radio.getId(), service.getRadio().getId());
        assertTrue(service.getRadioState().isStopped());
    }

    @Test
    public void aDeadStreamShowsTheErrorAndEndsStopped() {
        service.setRadio(radio(14, "dead", "STREAM"));
        service.play();
        idleUntil(() -> service.getRadioState().isStopped());
        assertEquals(app.getString(R.string.error_server), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPlaylistRadioPlaysTheLastEntryOfItsList() {
        Radio m3u = radio(3, "playlist/3.m3u", "PLAYLIST");
        service.setRadio(m3u);
        service.play();
        idleUntil(() -> service.getRadioState().isPlaying());
        assertEquals(server.getBaseUrl() + "stream/3.mp3", m3u.getUrl());
        assertEquals("STREAM", m3u.getType());
        service.stopPlayer(false);

        Radio pls = radio(5, "playlist/5.pls", "PLAYLIST");
        service.setRadio(pls);
        service.play();
        idleUntil(() -> "SHOUTCAST".equals(pls.getType()));
        assertEquals(server.getBaseUrl() + "stream/live", pls.getUrl());
        assertFalse(service.getRadioState().isStopped());
        service.stopPlayer(false);

        service.setRadio(radio(10, "playlist/bad.m3u", "PLAYLIST"));
        service.play();
        idleUntil(() -> service.getRadioState().isStopped());
        assertEquals(app.getString(R.string.error_server), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationMediaButtonsHeadphonesAndAudioFocusActOnTheService() {
        service.setRadio(radio(1, "stream/1.mp3", "STREAM"));
        service.play();
        clickNotification(R.id.imageViewAction);
        assertTrue(service.getRadioState().isStopped());
        assertNotNull(notification());

        Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .setComponent(new ComponentName(app, RemoteControlReceiver.class))
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HEADSETHOOK));
        app.sendBroadcast(button);
        deliverStartedService();
        assertFalse(service.getRadioState().isStopped());

        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.getRadioState().isStopped());

        clickNotification(R.id.imageViewAction);
        assertFalse(service.getRadioState().isStopped());
        shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener
                .onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertTrue(service.getRadioState().isStopped());

        clickNotification(R.id.imageViewClose);
        assertNull(notification());
    }

    @Test
    public void onlyWifiStopsPlaybackOnAMobileNetwork() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(PreferencesManager.ONLY_WIFI_KEY, true).commit();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        String toast = app.getString(R.string.only_wifi_stop);
        service.setRadio(radio(1, "stream/1.mp3", "STREAM"));

        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        service.play();
        assertTrue(service.getRadioState().isStopped());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(service).getLastForegroundNotification());

        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        service.play();
        idleUntil(() -> service.getRadioState().isPlaying());
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        ShadowToast.reset();
        for (int second = 0; second < 65 && !service.getRadioState().isStopped(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(service.getRadioState().isStopped());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
