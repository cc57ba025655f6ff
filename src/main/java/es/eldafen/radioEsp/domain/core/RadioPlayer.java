/*
 * Plays the selected radio stream either locally through ExoPlayer or remotely through a connected
 * Cast session, and reports playback problems to a Tracker. The constructor builds the player with
 * a custom load control and adds RadioState as a listener, so local state changes arrive as player
 * events. Further listeners keep the audio session id and send error, underrun and discontinuity
 * events. Callers set the current radio, then call prepare and start. stop, setVolume and
 * isPlaying go to the Cast remote client while a session is connected, and to the local player
 * otherwise. enableCasting and disableCasting switch between the two routes.
 */
package es.eldafen.radioEsp.domain.core;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;

import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.domain.core.icy.IcyURLStreamHandler;
import es.eldafen.radioEsp.presentation.widget.RadioWidgetProvider;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.RandomUserAgent;
import es.eldafen.radioEsp.util.Tracker;

import java.io.IOException;
import java.net.URL;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public class RadioPlayer {

    /**
     * Sent only for SHOUTCAST-type radios; every other type gets a randomly chosen agent.
     */
    private static final String DEFAULT_USER_AGENT = "Radios de España - Android - contact@radio-app.example";
    // Least and most media the player keeps loaded
    private static final int MIN_BUFFER_MS = 100000;
    private static final int MAX_BUFFER_MS = 120000;
    // Media needed before playing starts, and before it starts again after rebuffering
    private static final int BUFFER_FOR_PLAYBACK_MS = 2000;
    private static final int BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 2000;

    /**
     * Must be set before prepare, which uses it without a null check, as does buildMediaInfo.
     */
    private Radio currentRadio;
    private CastSession castSession;
    private RadioState radioState;
    private SimpleExoPlayer exoPlayer;
    private Tracker tracker;
    /**
     * Holds the latest audio session id. The listener updates it from the player's thread of
     * events, and getAudioSessionId reads it.
     */
    private int sessionId;

    public RadioPlayer(Context context, Tracker tracker, RadioService radioService, RadioWidgetProvider radioWidgetProvider) {
        this.tracker = tracker;
        // RadioState receives the service and widget provider, so player events reaching it can
        // update both.
        radioState = new RadioState(context, radioService, radioWidgetProvider, tracker);
        TrackSelector trackSelector = createTrackSelector(context);
        LoadControl loadControl = createLoadControl();
        exoPlayer = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
        // The player makes its audio session when built, and the listener below hears only later ones.
        sessionId = exoPlayer.getAudioSessionId();
        exoPlayer.addListener(radioState);
        exoPlayer.addAudioListener(new AudioListener() {
            @Override
            public void onAudioSessionIdChanged(int audioSessionId) {
                sessionId = audioSessionId;

            }
        });
        exoPlayer.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerError(AnalyticsListener.EventTime eventTime, ExoPlaybackException error) {
                // The radio is read when the event fires, so errors are credited to the radio
                // current at that moment, or to "NO_RADIO" if none is set.
                String name = (currentRadio == null) ? "NO_RADIO" : currentRadio.getName();
                tracker.event("player_player_error", error.toString(), name);
            }

            @Override
            public void onLoadError(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
                String name = (currentRadio == null) ? "NO_RADIO" : currentRadio.getName();
                tracker.event("player_load_error", error.getMessage(), name);
            }

            @Override
            public void onAudioUnderrun(AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
                String name = (currentRadio == null) ? "NO_RADIO" : currentRadio.getName();
                // For example, a 4096-byte buffer holding 40 ms, fed 1200 ms ago, is recorded as
                // "4096_40_1200".
                String underrun = bufferSize + "_" + bufferSizeMs + "_" + elapsedSinceLastFeedMs;
                tracker.event("player_audio_underrun", underrun, name);
            }

        });
        exoPlayer.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
             
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                // Only internal discontinuities are tracked, with the radio name passed as both
                // event fields.
                if (reason == Player.DISCONTINUITY_REASON_INTERNAL) {
                    String name = (currentRadio == null) ? "NO_RADIO" : currentRadio.getName();
                    tracker.event("player_discountinity_source", name, name);
                }

            }
      });
    }

    private TrackSelector createTrackSelector(Context context) {
        AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory();
        return new DefaultTrackSelector(context, factory);
    }

    private LoadControl createLoadControl(){
        // Time thresholds take priority over the byte-size limit, so the player keeps loading
        // until it holds 100 to 120 seconds of audio, whatever the stream's bitrate.
        return new DefaultLoadControl.Builder()
                .setBufferDurationsMs(MIN_BUFFER_MS, MAX_BUFFER_MS, BUFFER_FOR_PLAYBACK_MS, BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                .setPrioritizeTimeOverSizeThresholds(true)
                .createDefaultLoadControl();
    }

    // Hack to work with Icy. Just do it ONCE
    private void setIcyUrlHandler() {
        // The JVM accepts a stream handler factory only once and throws an Error on any later
        // call, which is why Throwable is caught here.
        try {
            URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory() {
                @Override
                public URLStreamHandler createURLStreamHandler(String protocol) {
                    Log.e("Asking for stream handler for protocol: '" + protocol + "'");
                    // Returning null for every other protocol leaves http, https and the rest to
                    // the default handlers.
                    if ("icy".equals(protocol)) {
                        return new IcyURLStreamHandler();
                    }
                    return null;
                }
            });
        } catch (Throwable tr) {
            Log.w("Cannot set the ICY URLStreamHandler - maybe already set ? - " + tr);
        }
    }

    public void prepare() {
        // The play event is sent before either route starts, so it is logged even if loading later
        // fails.
        tracker.radio_event("play", currentRadio.getName());
        if (isCastEnabled()) {
            // The remote load autoplays, and no local player events follow, so the state is set to
            // playing by hand.
            castSession.getRemoteMediaClient().load(buildMediaInfo(), true);
            radioState.setPlaying();
        } else {
            // The local player only loads here; sound starts once start sets playWhenReady.
            MediaSource contentMediaSource = createMediaSourceFromRadio(currentRadio);
            exoPlayer.prepare(contentMediaSource);
        }
    }

    public void start() {
        if(!isCastEnabled()) {
            // Under Cast nothing is done, because prepare already asked the receiver to autoplay.
            exoPlayer.setPlayWhenReady(true);
        }
    }

    public void waitForStart(){
        // Keeps the local player prepared but paused. This call is not routed to Cast.
        exoPlayer.setPlayWhenReady(false);
    }

    public void stop() {
        // The state is marked stopped before either route is stopped, so listeners see it even on
        // the Cast path that returns early.
        radioState.setStopped();
        if (isCastEnabled()) {
            castSession.getRemoteMediaClient().stop();
            return;
        }
        exoPlayer.stop();
    }

    public boolean isPlaying() {
        if (isCastEnabled()) {
            return castSession.getRemoteMediaClient().isPlaying();
        }
        // Locally this reports the wish to play, so it is also true while the player is still
        // buffering.
        return exoPlayer.getPlayWhenReady();
    }

    public void setVolume(float volume) {
        if (isCastEnabled()) {
            castSession.getRemoteMediaClient().setStreamVolume(volume);
            return;
        }
        exoPlayer.setVolume(volume);
    }

    public void release() {
        exoPlayer.release();
    }

    public RadioState getRadioState() {
        return radioState;
    }

    public int getBufferedPercentage() {
        // A non-stopped Cast session has no local buffer to measure, so it counts as full.
        if (!radioState.isStopped() && isCastEnabled()) {
            return 100;
        } else {
            if (radioState.isInitializing() || radioState.isCheckingPlaylist()) {
                // While the stream is starting or its playlist is checked, a small fixed 4 is
                // shown so progress appears to have begun.
                return 4;
            } else {
                if (isPlaying()) {
                    if (radioState.isBuffering() || radioState.isRebuffering()) {
                        float bufferedPosition = exoPlayer.getTotalBufferedDuration();
                        // While the buffered position is unset, 50 is reported.
                        if (bufferedPosition != C.TIME_UNSET) {
                            // Measured against the 2000 ms start threshold, or the restart one
                            // while rebuffering. For example, 500 ms buffered gives 25, anything
                            // that rounds to 5 or less is reported as 5, and more than the
                            // threshold as 100.
                            int i = Math.round(bufferedPosition * 100.0f / BUFFER_FOR_PLAYBACK_MS);
                            if (radioState.isRebuffering()) {
                                i = Math.round(bufferedPosition * 100.0f / BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS);
                            }
                            if (i > 5) {
                                return Math.min(i, 100);
                            }
                            return 5;
                        }
                        return 50;
                    } else if (radioState.isPlaying()) {
                        return 100;
                    }
                }
                // Reached when nothing is meant to play, or when the state is neither buffering,
                // rebuffering nor playing.
                return 0;
            }
        }
    }

    private boolean isCastEnabled() {
        // A session that is set but disconnected sends every call back to the local player.
        return castSession != null && castSession.isConnected();
    }

    private MediaSource createMediaSourceFromRadio(Radio radio) {
        String url = radio.getUrl();
        // The radio's type must not be null, since equals is called on it.
        String userAgent = getUserAgent(radio.getType().equals("SHOUTCAST"));
        DefaultHttpDataSourceFactory dataSourceFactory = new DefaultHttpDataSourceFactory(userAgent);
        // Every request from this factory carries the same fixed cookie.
        dataSourceFactory.getDefaultRequestProperties().set("Cookie", "uuid=app");
        Uri streamUrl = Uri.parse(url);

        //Check if the url is a m3u8 playlist and use the ExtractorsFactory accordingly
        MediaSource source;
        // Only a URL that ends exactly in .m3u8 goes through HLS. A URL with text after that
        // suffix takes the progressive path.
        if (url.endsWith(".m3u8")) {
            HlsMediaSource.Factory mediaSourceFactory = new HlsMediaSource.Factory(dataSourceFactory);
            source = mediaSourceFactory.createMediaSource(streamUrl);
        } else {
            DefaultExtractorsFactory defaultExtractorsFactory = new DefaultExtractorsFactory()
                    .setConstantBitrateSeekingEnabled(true);
            source = new ProgressiveMediaSource.Factory(dataSourceFactory, defaultExtractorsFactory)
                    .createMediaSource(streamUrl);
        }

        return source;
    }

    private String getUserAgent(boolean isShoutcast) {
        if (isShoutcast) {
            return DEFAULT_USER_AGENT;
        } else {
            return RandomUserAgent.getRandomUserAgent();
        }
    }

    public void enableCasting(CastSession castSession) {
        // Playback always stops first. A null session does nothing more and keeps any earlier
        // session.
        stop();
        if (castSession != null) {
            this.castSession = castSession;
            if (this.currentRadio != null) {
                prepare();
            } else if (castSession.getRemoteMediaClient().isPlaying()) {
                radioState.setPlaying();
            }
        }
    }

    public void disableCasting() {
        // Stopping happens while the session is still set, so it reaches the remote client before
        // the route falls back to local.
        if (!radioState.isStopped()) {
            stop();
        }
        castSession = null;
    }

    private MediaInfo buildMediaInfo() {
        MediaMetadata metaData = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        metaData.putString(MediaMetadata.KEY_TITLE, currentRadio.getName());
        metaData.putString(MediaMetadata.KEY_ARTIST, "Radios de España");
        metaData.addImage(new WebImage(Uri.parse("https://radio-covers.example/cover.png")));
        String url = currentRadio.getUrl();
        String contentType = "audio/mpeg";
        // For SHOUTCAST, a URL ending in "/stream" becomes "/stream/;". A URL already ending in
        // "/" only gains the ";".
        if (currentRadio.getType().equals("SHOUTCAST")) {
            if (!url.endsWith("/")) {
                url = url + "/";
            }
            url = url + ";";
        } else if (url.indexOf(".m3u8") >= 0) {
            contentType = "application/x-mpegurl";
        }
        MediaInfo.Builder builder = new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(metaData);
        builder.setContentType(contentType);
        return builder.build();
    }

    public void setCurrentRadio(Radio radio) {
        // This only records the radio; nothing plays until prepare is called.
        currentRadio = radio;
    }

    public Radio getCurrentRadio() {
        return currentRadio;
    }

    public int getAudioSessionId(){
        // Returns the last id seen, starting from the one the player had when it was built.
        return sessionId;
    }
}
