/*
 * Registration goes through the wrapper's inner client, so the AudioManager always sees the
 * platform object itself.
 */
package es.eldafen.radioEsp.domain.core;

import android.media.AudioManager;

/**
 * Registers and unregisters a RemoteControlClientCompat with the AudioManager.
 */
public class RemoteControlHelper {

    public static void registerRemoteControlClient(AudioManager audioManager, RemoteControlClientCompat remoteControlClient) {
        audioManager.registerRemoteControlClient(remoteControlClient.getActualRemoteControlClientObject());
    }

    /**
     * Passes the same inner object that registration used, taken again from the wrapper.
     */
    public static void unregisterRemoteControlClient(AudioManager audioManager, RemoteControlClientCompat remoteControlClient) {
        audioManager.unregisterRemoteControlClient(remoteControlClient.getActualRemoteControlClientObject());
    }
}
