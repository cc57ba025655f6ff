// Stand-in for the Cast framework: no Cast device here, so a session is never connected unless
// test code makes one that is.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.io.IOException;

/**
 * A session with a Cast receiver: its media client and device volume (0.0 to 1.0).
 */
public class CastSession extends Session {

    private final RemoteMediaClient remoteMediaClient = new RemoteMediaClient();
    private double volume = 1.0;

    public CastSession() {
    }

    public boolean isConnected() {
        return false;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) throws IOException {
        this.volume = volume;
    }
}
