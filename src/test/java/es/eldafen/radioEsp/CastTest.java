/*
 * Tests the app's Cast handling by calling the Cast framework's session listeners directly. A
 * CastSession subclass that reports itself connected is handed to the listener that RadioService
 * or the volume screen's presenter registered. That listener is found by reflection over the
 * SessionManager's private listener list. Another test checks that the remote display service
 * stops itself after idle time only when no start command reached it.
 */
package es.eldafen.radioEsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.os.Looper;
import android.widget.SeekBar;

import com.google.android.gms.cast.CastRemoteDisplayLocalService;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.presentation.volume.VolumeActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * Cast: a connected session handed to the app's session listeners, and the delayed stop of the
 * remote display service.
 */
public class CastTest extends AppTest {

    /** A session with a receiver, as the Cast framework would hand one over. */
    static class ConnectedSession extends CastSession {
        @Override
        public boolean isConnected() {
            return true;
        }
    }

    /** The registered session listener that belongs to the given object, or null. */
    @SuppressWarnings("unchecked")
    private SessionManagerListener<CastSession> listenerOf(Object owner) throws Exception {
        // Reads SessionManager's private listeners list from the shared CastContext; each listener
        // is then matched to its owner.
        Field listeners = SessionManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        for (Object listener : (List<?>) listeners.get(CastContext.getSharedInstance(app).getSessionManager())) {
            // Each declared field of the listener is scanned, which also finds an inner or
            // anonymous listener through the reference it holds to its enclosing object.
            for (Field field : listener.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                // Identity, not equals, so a field that merely equals the owner does not match.
                if (field.get(listener) == owner) {
                    return (SessionManagerListener<CastSession>) listener;
                }
            }
        }
        // Null means the owner has no listener registered; the volume test relies on this to check
        // that pausing unregisters it.
        return null;
    }

    @Test
    public void delayedStopStopsTheServiceOnlyWhenNotStarted() {
        // created gets onCreate only; started also gets onStartCommand with start id 1, and that
        // is the difference the delayed stop acts on.
        ServiceController<CastRemoteDisplayLocalService> created =
                Robolectric.buildService(CastRemoteDisplayLocalService.class).create();
        ServiceController<CastRemoteDisplayLocalService> started =
                Robolectric.buildService(CastRemoteDisplayLocalService.class).create().startCommand(0, 1);

        // One second of main-looper time lets the delayed stop run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(shadowOf(created.get()).isStoppedBySelf());
        assertFalse(shadowOf(started.get()).isStoppedBySelf());
    }

    @Test
    public void sessionTakesPlaybackStopAndVolumeUntilItEnds() throws Exception {
        // The SHOUTCAST type makes the cast content id the stream URL with "/;" appended, as
        // checked below.
        String url = server.getBaseUrl() + "stream/7";
        service.setRadio(new Radio(7, "Radio Centro Joven", "", "", url, "SHOUTCAST", 128, "Radio Centro",
                Collections.emptyList()));
        CastSession session = new ConnectedSession();
        RemoteMediaClient client = session.getRemoteMediaClient();
        SessionManagerListener<CastSession> listener = listenerOf(service);

        // Once the session starts, the service reports playing with a 100 percent buffer, and the
        // remote client plays the radio.
        listener.onSessionStarted(session, "1");
        assertTrue(service.getRadioState().isPlaying());
        assertEquals(100, service.getBufferPercentage());
        assertTrue(client.isPlaying());
        assertEquals(url + "/;", client.getMediaInfo().getContentId());
        // A transient, duckable focus loss lowers the receiver's volume to 0.1 instead of stopping
        // playback.
        service.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.1, client.getStreamVolume(), 0.001);

        // While the session lasts, stop and play act on the remote client.
        service.stopPlayer(false);
        assertFalse(client.isPlaying());
        assertTrue(service.getRadioState().isStopped());
        service.play();
        assertTrue(client.isPlaying());

        // After the session ends, the remote client is stopped and the next play goes to the local
        // player instead.
        listener.onSessionEnded(session, 0);
        assertFalse(client.isPlaying());
        assertTrue(service.getRadioState().isStopped());
        service.play();
        assertFalse(client.isPlaying());
        assertTrue(service.getRadioPlayer().isPlaying());
    }

    @Test
    public void volumeBarFollowsAndSetsTheSessionVolume() throws Exception {
        ActivityController<VolumeActivity> controller = Robolectric.buildActivity(VolumeActivity.class).setup();
        SeekBar bar = controller.get().findViewById(R.id.SeekBarVolume);
        Field presenter = VolumeActivity.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        Object owner = presenter.get(controller.get());
        CastSession session = new ConnectedSession();
        // 0.57 on the 0..1 scale shows as progress 5 on a bar of max 10, so 5.7 is truncated, not
        // rounded to 6.
        session.setVolume(0.57);

        listenerOf(owner).onSessionStarted(session, "1");
        assertEquals(10, bar.getMax());
        assertEquals(5, bar.getProgress());
        // A user move of the bar to 7 sets the session volume to 7 / 10 = 0.7.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 7, true);
        assertEquals(0.7, session.getVolume(), 0.001);

        // Without a session, the bar goes back to the device's music stream range.
        listenerOf(owner).onSessionEnded(session, 0);
        AudioManager audio = (AudioManager) app.getSystemService(AudioManager.class);
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());

        // Pausing the activity unregisters the presenter's listener, so the lookup then returns
        // null.
        controller.pause();
        assertNull(listenerOf(owner));
        controller.stop().destroy();
    }
}
