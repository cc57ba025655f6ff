/*
 * Drives RadioService end to end against the stub server and a few local HttpServers, with
 * ExoPlayer decoding through the silent MP3 decoder that AppTest installs. Tests act through the
 * main screen or call setRadio then play. Because playback runs on background threads as well as
 * the main looper, they wait for player states with idleUntil. Notification buttons and media keys
 * reach the service as started-service intents, which the tests pass to the service controller
 * themselves. The last radio, favorites and the only-wifi setting are kept in preferences and
 * survive a service recreated within one test.
 */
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
import android.os.AsyncTask;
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

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
        // Only id, path and type vary between tests; the URL is built on the stub server.
        return new Radio(id, "Radio " + id, "", "", server.getBaseUrl() + path, type, 128, null, Collections.emptyList());
    }

    private Notification notification() {
        // The notification posted under the service's SERVICE_ID, or null once it is cancelled.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(RadioService.SERVICE_ID);
    }

    /** Clicks a button of the playing notification and delivers the service intent it sends. */
    private void clickNotification(int buttonId) {
        // The notification's RemoteViews are inflated into a throwaway parent so that its buttons
        // can be clicked like views.
        View views = notification().contentView.apply(app, new FrameLayout(app));
        views.findViewById(buttonId).performClick();
        deliverStartedService();
    }

    private void deliverStartedService() {
        // Idling first runs the work the click or broadcast posted; Robolectric records
        // startService without calling onStartCommand, so the next started intent goes to the
        // controller by hand.
        shadowOf(Looper.getMainLooper()).idle();
        serviceController.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 0);
    }

    @Test
    public void choosingARadioPlaysStopsAndComesBackAtTheNextStart() {
        ActivityController<MainActivity> controller = startMain();
        MainActivity activity = controller.get();
        // The radio list fills asynchronously from the server.
        idleUntil(() -> activity.findViewById(R.id.recyclerRadios) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerRadios)).getChildCount() > 0);
        RecyclerView nations = activity.findViewById(R.id.recyclerRadios);
        // Clicking the first row chooses that radio and starts it at once. Right after the click
        // it is buffering with at least 5 percent, its name shows on screen and in the
        // notification, and its id is stored as the last radio.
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
        // The star's drawable changes some time after the click, so it is polled instead of
        // checked at once.
        idleUntil(() -> shadowOf(favorite.getDrawable()).getCreatedFromResId() == R.drawable.ic_star_on);

        // The play button toggles: pressed while playing, it stops, drops the buffer to 0 and
        // leaves the foreground.
        activity.findViewById(R.id.buttonPlay).performClick();
        assertTrue(service.getRadioState().isStopped());
        assertEquals(0, service.getBufferPercentage());
        assertTrue(shadowOf(service).isForegroundStopped());
        controller.pause().stop().destroy();

        // A new service and screen act as a fresh start of the app: the last radio and its
        // favorite mark come back, but playback stays stopped.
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
        // The dead path gives nothing playable, so the service ends stopped with the server error
        // toast.
        service.setRadio(radio(14, "dead", "STREAM"));
        service.play();
        idleUntil(() -> service.getRadioState().isStopped());
        assertEquals(app.getString(R.string.error_server), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStreamThatStallsRebuffersWithItsBufferWithinTheRange() throws Exception {
        // Holds the stalled response open until the test has checked the state, then frees the
        // handler thread.
        CountDownLatch end = new CountDownLatch(1);
        HttpServer stalling = serve(exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "audio/mpeg");
            exchange.sendResponseHeaders(200, 0);
            try (InputStream stream = new URL(server.getBaseUrl() + "stream/s").openStream()) {
                // Sends 417 × 200 = 83,400 bytes of the stub stream and then nothing more, so the
                // player runs dry while the connection stays open.
                exchange.getResponseBody().write(stream.readNBytes(417 * 200));
                exchange.getResponseBody().flush();
                // The wait is capped at 20 seconds, so a failed test does not hold the handler
                // forever.
                end.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.close();
        });
        service.setRadio(new Radio(2, "Radio 2", "", "", address(stalling) + "s.mp3", "STREAM", 128, null, Collections.emptyList()));
        service.play();
        idleUntil(() -> service.getRadioState().isRebuffering());
        // While rebuffering, the reported buffer stays between 5 and 100 percent.
        assertTrue(service.getBufferPercentage() >= 5 && service.getBufferPercentage() <= 100);
        end.countDown();
        stalling.stop(0);
    }

    /** A server of the test's own on this machine, for what the stub server doesn't do. */
    private static HttpServer serve(HttpHandler handler) throws IOException {
        // Port 0 makes the system choose a free port, which address() reads back; the server
        // listens on loopback only.
        HttpServer local = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        local.createContext("/", handler);
        local.start();
        return local;
    }

    private static String address(HttpServer local) {
        return "http://127.0.0.1:" + local.getAddress().getPort() + "/";
    }

    @Test
    public void aPlaylistRadioPlaysTheLastEntryOfItsList() throws Exception {
        // A slow list server: the list downloads while the screen goes on, and a radio chosen
        // meanwhile keeps its own stream
        HttpServer slow = serve(exchange -> {
            try {
                // The list answer is held back 3 seconds.
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            // After the delay, a 302 redirect points to the stub server's real list.
            exchange.getResponseHeaders().set("Location", server.getBaseUrl() + "playlist/3.m3u");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        service.setRadio(new Radio(3, "Radio 3", "", "", address(slow) + "3.m3u", "PLAYLIST", 128, null, Collections.emptyList()));
        long start = System.nanoTime();
        service.play();
        // play() must return within 2 seconds although the list takes 3, so the download does not
        // block the caller.
        assertTrue(System.nanoTime() - start < 2_000_000_000L);
        Radio other = radio(1, "stream/1.mp3", "STREAM");
        // Another radio is chosen and played while the list is still downloading.
        service.setRadio(other);
        service.play();
        CountDownLatch listDone = new CountDownLatch(1);
        // A task on AsyncTask's serial executor runs after the tasks queued before it, so this
        // countdown is how the test waits out the list download.
        AsyncTask.SERIAL_EXECUTOR.execute(listDone::countDown);
        assertTrue(listDone.await(20, TimeUnit.SECONDS));
        slow.stop(0);
        idleUntil(() -> service.getRadioState().isPlaying());
        // The finished download leaves the other radio's URL and type as they were.
        assertEquals(server.getBaseUrl() + "stream/1.mp3", other.getUrl());
        assertEquals("STREAM", other.getType());
        service.stopPlayer(false);

        Radio m3u = radio(3, "playlist/3.m3u", "PLAYLIST");
        service.setRadio(m3u);
        service.play();
        idleUntil(() -> service.getRadioState().isPlaying());
        // A resolved playlist rewrites the radio itself: its URL becomes the list's stream and its
        // type becomes STREAM.
        assertEquals(server.getBaseUrl() + "stream/3.mp3", m3u.getUrl());
        assertEquals("STREAM", m3u.getType());
        service.stopPlayer(false);

        Radio pls = radio(5, "playlist/5.pls", "PLAYLIST");
        service.setRadio(pls);
        service.play();
        // For the PLS list the type turns to SHOUTCAST once the download is done, so it is polled.
        idleUntil(() -> "SHOUTCAST".equals(pls.getType()));
        assertEquals(server.getBaseUrl() + "stream/live", pls.getUrl());
        assertFalse(service.getRadioState().isStopped());
        service.stopPlayer(false);

        // A list that gives nothing playable ends stopped with the server error toast.
        service.setRadio(radio(10, "playlist/bad.m3u", "PLAYLIST"));
        service.play();
        idleUntil(() -> service.getRadioState().isStopped());
        assertEquals(app.getString(R.string.error_server), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notificationMediaButtonsHeadphonesAndAudioFocusActOnTheService() {
        service.setRadio(radio(1, "stream/1.mp3", "STREAM"));
        service.play();
        // The notification's action button stops playback, and the notification stays.
        clickNotification(R.id.imageViewAction);
        assertTrue(service.getRadioState().isStopped());
        assertNotNull(notification());

        // The headset button and play/pause toggle; play, pause and stop each go one way only
        assertFalse(mediaKey(KeyEvent.KEYCODE_HEADSETHOOK));
        // After the headset press starts playback, play keeps it playing, pause and stop each
        // leave it stopped, and play/pause starts it again.
        assertFalse(mediaKey(KeyEvent.KEYCODE_MEDIA_PLAY));
        assertTrue(mediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE));
        assertTrue(mediaKey(KeyEvent.KEYCODE_MEDIA_STOP));
        assertFalse(mediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));

        // A becoming-noisy broadcast, as sent when headphones are unplugged, stops playback once
        // the looper delivers it.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.getRadioState().isStopped());

        clickNotification(R.id.imageViewAction);
        assertFalse(service.getRadioState().isStopped());
        // A permanent focus loss, given to the listener of the service's last focus request, stops
        // playback.
        shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener
                .onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertTrue(service.getRadioState().isStopped());

        // The close button cancels the notification.
        clickNotification(R.id.imageViewClose);
        assertNull(notification());

        // Within a minute of the stop, nothing left pending brings a player back to a dead service
        destroyService();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertNull(service.getRadioPlayer());
    }

    /** Presses a media key and answers whether the player is stopped after it. */
    private boolean mediaKey(int keyCode) {
        // The key event goes explicitly to RemoteControlReceiver as an ACTION_UP; the service
        // start it leads to is delivered next.
        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .setComponent(new ComponentName(app, RemoteControlReceiver.class))
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_UP, keyCode)));
        deliverStartedService();
        return service.getRadioState().isStopped();
    }

    @Test
    public void onlyWifiStopsPlaybackOnAMobileNetwork() {
        // commit writes synchronously, so the setting is in place before play.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(PreferencesManager.ONLY_WIFI_KEY, true).commit();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo mobile = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        String toast = app.getString(R.string.only_wifi_stop);
        service.setRadio(radio(1, "stream/1.mp3", "STREAM"));

        // On a mobile network with only-wifi set, play refuses at once: the service stays stopped,
        // shows the toast and posts no foreground notification.
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        service.play();
        assertTrue(service.getRadioState().isStopped());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(service).getLastForegroundNotification());

        // On wifi it plays. After the switch to mobile the stop comes later, so the looper is
        // advanced one second at a time, for at most 65 seconds, until the service stops.
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        service.play();
        idleUntil(() -> service.getRadioState().isPlaying());
        shadowOf(connectivity).setActiveNetworkInfo(mobile);
        // Clearing toasts makes sure the toast checked below comes from this later stop.
        ShadowToast.reset();
        for (int second = 0; second < 65 && !service.getRadioState().isStopped(); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(service.getRadioState().isStopped());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
