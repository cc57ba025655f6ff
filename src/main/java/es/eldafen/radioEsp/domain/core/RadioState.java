/*
 * Tracks the radio service's playback state as one integer code plus a separate delaying flag, and
 * mirrors changes to the lock-screen remote control client, the home-screen widget and the service
 * notification. ExoPlayer drives it through onPlayerStateChanged and onPlayerError, while other
 * code calls the setters directly. setInitializing records the station name that later metadata
 * and error tracking use. The remote control client is optional, and every use of it is
 * null-checked.
 */
package es.eldafen.radioEsp.domain.core;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.presentation.widget.RadioWidgetProvider;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.Tracker;

public class RadioState implements Player.EventListener {
    /**
     * The order of these values matters: isStoppedOrStillInitializing treats any code up to 1 as
     * not started, so stopped and initializing must stay the two lowest.
     */
    private static final int STATE_STOPPED = 0;
    private static final int STATE_INITIALIZING = 1;
    private static final int STATE_CHECKING_PLAYLIST = 2;
    private static final int STATE_BUFFERING = 3;
    private static final int STATE_PLAYING = 5;
    private static final int STATE_REBUFFERING = 6;

    // Set by setDelaying() and cleared by setPlaying() and setStopped(); while set, a player
    // ready event does not switch the state to playing.
    private boolean delaying = false;

    /**
     * Current state, always one of the STATE_ constants; it starts as stopped and only changes
     * through the setters below.
     */
    private int code;
    private RemoteControlClientCompat remoteControlClientCompat;
    private RadioService radioService;
    private RadioWidgetProvider radioWidgetProvider;
    /**
     * Station name recorded by setInitializing; it is shown in remote control metadata and sent
     * with error tracking, and stays null until the first setInitializing call.
     */
    private String radioName;
    private Context context;
    private Tracker tracker;

    public RadioState(Context context, RadioService radioService, RadioWidgetProvider radioWidgetProvider, Tracker tracker) {
        this.context = context;
        this.radioService = radioService;
        this.radioWidgetProvider = radioWidgetProvider;
        this.tracker = tracker;
        code = STATE_STOPPED;
    }

    public int getCode() {
        return code;
    }

    public void setRemoteControlClient(RemoteControlClientCompat remoteControlClientCompat) {
        this.remoteControlClientCompat = remoteControlClientCompat;
    }

    public RemoteControlClientCompat getRemoteControlClient() {
        return remoteControlClientCompat;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.w("Player state change: " + playbackState);
        switch (playbackState) {
            case Player.STATE_ENDED:
                setStopped();
                break;
            case Player.STATE_READY:
                // While delaying, a ready player leaves the code unchanged until setPlaying is
                // called directly.
                if (!isDelaying()) {
                    setPlaying();
                }
                break;
            case Player.STATE_BUFFERING:
                if (isPlaying()) {
                    setRebuffering();
                } else {
                    setBuffering();
                }
                break;
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.e("onPlayerError", error);
        Toast.makeText(context, R.string.error_server, Toast.LENGTH_LONG).show();
        setStopped();
        tracker.radio_event("error", radioName);

        if (error.getCause() != null) {
            tracker.event("play_error_message", error.getCause().toString());
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onSeekProcessed() {

    }

    public void setStopped() {
        Log.d("state stopped");
        code = STATE_STOPPED;
        // Clearing delaying here means the next ready event after a restart switches straight to
        // playing.
        delaying = false;

        if (remoteControlClientCompat != null) {
            remoteControlClientCompat.setPlaybackState(RemoteControlClient.PLAYSTATE_STOPPED);
        }

        notifyChangeRoWidgetAndNotification();
    }

    /**
     * Only place the station name changes; like setCheckingPlaylist, it triggers no widget or
     * notification refresh.
     */
    public void setInitializing(String newRadioName) {
        Log.d("state initializing");
        radioName = newRadioName;
        code = STATE_INITIALIZING;
    }

    public void setCheckingPlaylist() {
        Log.d("state checking playlist");
        code = STATE_CHECKING_PLAYLIST;
    }

    public void setBuffering() {
        Log.d("state buffering");
        code = STATE_BUFFERING;

        if (remoteControlClientCompat != null) {
            remoteControlClientCompat.setPlaybackState(RemoteControlClient.PLAYSTATE_BUFFERING);
            // While buffering, the title slot shows the localized buffering text and the artist
            // slot the station; setPlaying swaps this to the station as title and the app name as
            // artist.
            remoteControlClientCompat.editMetadata(true)
                .putString(MediaMetadataRetriever.METADATA_KEY_TITLE, context.getText(R.string.buffering).toString())
                .putString(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST, radioName)
                .apply();
        }

        notifyChangeRoWidgetAndNotification();
    }

    public void setRebuffering() {
        Log.d("state rebuffering");
        code = STATE_REBUFFERING;

        notifyChangeRoWidgetAndNotification();
    }

    /**
     * Sets only the flag and leaves the code as it was, so isPlaying or isBuffering still answer
     * from the earlier state while the ready event is held back.
     */
    public void setDelaying() {
        Log.d("state delaying");
        delaying = true;

        notifyChangeRoWidgetAndNotification();
    }

    public void setPlaying() {
        Log.d("state playing");
        code = STATE_PLAYING;
        delaying = false;

        notifyChangeRoWidgetAndNotification();

        if (remoteControlClientCompat != null) {
            remoteControlClientCompat.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
            remoteControlClientCompat.editMetadata(true)
                .putString(MediaMetadataRetriever.METADATA_KEY_TITLE, radioName)
                .putString(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST, context.getText(R.string.app_name).toString())
                .apply();
        }

        notifyChangeRoWidgetAndNotification();
    }

    private void notifyChangeRoWidgetAndNotification() {
        // Nothing is refreshed unless both the service and the widget provider were supplied; the
        // widget is updated first, then the service notification.
        if (radioService != null && radioWidgetProvider != null) {
            radioWidgetProvider.notifyChange(radioService, context);
            ServiceHelper.updateNotification(radioService);
        }
    }

    public boolean isStopped() {
        return (code == STATE_STOPPED);
    }

    public boolean isBuffering() {
        return (code == STATE_BUFFERING);
    }

    public boolean isDelaying() {
        return delaying;
    }

    public boolean isPlaying() {
        return (code == STATE_PLAYING);
    }

    public boolean isStoppedOrStillInitializing() {
        // True only for codes 0 and 1; checking playlist (2) or buffering (3), for example, return
        // false.
        return (code <= STATE_INITIALIZING);
    }

    public boolean isRebuffering() {
        return (code == STATE_REBUFFERING);
    }

    public boolean isInitializing() {
        return (code == STATE_INITIALIZING);
    }

    public boolean isCheckingPlaylist() {
        return (code == STATE_CHECKING_PLAYLIST);
    }
}
