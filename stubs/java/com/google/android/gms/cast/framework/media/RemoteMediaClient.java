// Stand-in for the Cast framework's media client: no Cast device here, it only remembers what it
// was told.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

/**
 * Controls the media on a receiver: here the loaded media, whether it plays, and its volume.
 */
public class RemoteMediaClient {

    private MediaInfo mediaInfo;
    private boolean playing;
    private double streamVolume = 1.0;

    public RemoteMediaClient() {
    }

    public synchronized void load(MediaInfo mediaInfo, boolean autoplay) {
        this.mediaInfo = mediaInfo;
        this.playing = autoplay;
    }

    public synchronized void stop() {
        playing = false;
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized void setStreamVolume(double streamVolume) {
        this.streamVolume = streamVolume;
    }

    public synchronized MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public synchronized double getStreamVolume() {
        return streamVolume;
    }
}
