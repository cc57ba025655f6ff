/*
 * Thin wrapper over one platform RemoteControlClient, built from the PendingIntent that receives
 * media-button events. Flags, playback state and metadata edits are forwarded unchanged, and the
 * inner client is exposed so RemoteControlHelper can register it with the AudioManager.
 */
package es.eldafen.radioEsp.domain.core;

import android.app.PendingIntent;
import android.media.RemoteControlClient;

/**
 * Wraps a RemoteControlClient that reports playback state and metadata for media buttons and the
 * lock screen.
 */
public class RemoteControlClientCompat {

    private RemoteControlClient remoteControlClient;

    public RemoteControlClientCompat(PendingIntent pendingIntent) {
        remoteControlClient = new RemoteControlClient(pendingIntent);
    }

    public void setTransportControlFlags(int transportControlFlags) {
        remoteControlClient.setTransportControlFlags(transportControlFlags);
    }

    public void setPlaybackState(int state) {
        remoteControlClient.setPlaybackState(state);
    }

    /**
     * With startEmpty true the edit starts from no metadata; with false it keeps what was applied
     * before. Nothing reaches the client until apply() is called on the returned editor.
     */
    public MetadataEditorCompat editMetadata(boolean startEmpty) {
        return new MetadataEditorCompat(remoteControlClient.editMetadata(startEmpty));
    }

    public RemoteControlClient getActualRemoteControlClientObject() {
        return remoteControlClient;
    }

    /**
     * Collects metadata for the client until apply() sends it.
     */
    public class MetadataEditorCompat {

        private RemoteControlClient.MetadataEditor editor;

        private MetadataEditorCompat(RemoteControlClient.MetadataEditor editor) {
            this.editor = editor;
        }

        /**
         * Returns this so several values can be chained before apply().
         */
        public MetadataEditorCompat putString(int key, String value) {
            editor.putString(key, value);
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
