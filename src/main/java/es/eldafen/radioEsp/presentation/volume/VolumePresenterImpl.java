/*
 * Reads and sets playback volume, targeting a connected Cast session when there is one and the
 * device's music stream otherwise. onCreate must run first to obtain the AudioManager, the session
 * manager, the current session and a session listener. setView must come before initialize and
 * before any session callback, since configureBar pushes the range and level into the view. The
 * listener is added in onResume and removed in onPause, and it swaps the castSession field as
 * sessions start, resume, end or fail, refreshing the bar each time.
 */
package es.eldafen.radioEsp.presentation.volume;

import android.content.Context;
import android.media.AudioManager;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;

import es.eldafen.radioEsp.App;

import java.io.IOException;

import javax.inject.Inject;

public class VolumePresenterImpl implements VolumePresenter {

    // Cast volume is shown on a scale of this many steps
    private static final int CAST_VOLUME_GRANULARITY = 10;

    private App app;
    private AudioManager audioManager;
    private SessionManager castSessionManager;
    /**
     * Null means no cast session is active, in which case both reading and setting use
     * STREAM_MUSIC.
     */
    private CastSession castSession;
    private SessionManagerListener<CastSession> castSessionManagerListener;
    private VolumeView view;

    @Inject
    public VolumePresenterImpl(App app) {
        this.app = app;
    }

    @Override
    public void onCreate() {
        audioManager = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        castSessionManager = CastContext.getSharedInstance(app).getSessionManager();
        // getCurrentCastSession returns null when nothing is connected, which leaves local volume
        // in use until a session starts.
        castSession = this.castSessionManager.getCurrentCastSession();
        castSessionManagerListener = new SessionManagerListener<CastSession>() {
            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {
            }

            // The parameter shadows the outer field, hence the explicit outer-class qualifier when
            // storing it.
            private void onApplicationConnected(CastSession castSession) {
                VolumePresenterImpl.this.castSession = castSession;

                configureBar();
            }

            private void onApplicationDisconnected() {
                // No parameter shadows the name here, so this clears the presenter's field.
                castSession = null;

                configureBar();
            }
        };
    }

    @Override
    public void onResume() {
        castSessionManager.addSessionManagerListener(castSessionManagerListener, CastSession.class);
    }

    @Override
    public void onPause() {
        castSessionManager.removeSessionManagerListener(castSessionManagerListener, CastSession.class);
    }

    @Override
    public void setView(VolumeView view) {
        this.view = view;
    }

    @Override
    public void initialize() {
        configureBar();
    }

    private void configureBar() {
        if (castSession != null) {
            // Cast volume is a fraction from 0 to 1; multiplying by 10 and truncating gives a bar
            // step, so 0.47 becomes 4 on a bar whose max is 10.
            int volume = (int) (castSession.getVolume() * CAST_VOLUME_GRANULARITY);
            view.configureBar(CAST_VOLUME_GRANULARITY, volume);
        } else {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            view.configureBar(maxVolume, volume);
        }
    }

    @Override
    public void setVolume(int level) {
        if (castSession != null) {
            // Inverse of the bar mapping, so step 4 becomes 0.4; multiplying by 1.0 avoids integer
            // division, which would turn 4 / 10 into 0.
            double volume = level * 1.0 / CAST_VOLUME_GRANULARITY;

            try {
                castSession.setVolume(volume);
            } catch (IOException e) {
                // Do nothing
            }
        } else {
            // level is already in stream units here, because the bar's max came from
            // getStreamMaxVolume.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level,
                    AudioManager.FLAG_VIBRATE);
        }
    }

}
