package es.eldafen.radioEsp.domain.core;

import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

/**
 * Static helpers for RadioService that leave foreground, release its locks and audio focus, and
 * post the playback notification again.
 */
public class ServiceHelper {

    /**
     * Leaves foreground but keeps the notification; forceNotificationUpdate posts it again so it
     * shows the current state.
     */
    public static void softStopForeground(boolean forceNotificationUpdate, RadioService service, PowerManager.WakeLock wakeLock, WifiManager.WifiLock wifiLock, AudioManager audioManager) {
        service.stopForeground(false);

        if (forceNotificationUpdate)
            updateNotification(service);

        releaseLocksAndFocus(service, wakeLock, wifiLock, audioManager);
    }

    /**
     * Leaves foreground and removes the notification.
     */
    public static void hardStopForeground(RadioService service, PowerManager.WakeLock wakeLock, WifiManager.WifiLock wifiLock, AudioManager audioManager) {
        service.stopForeground(true);

        NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(RadioService.SERVICE_ID);

        releaseLocksAndFocus(service, wakeLock, wifiLock, audioManager);
    }

    /**
     * Posts the notification for the service's current radio and state under the service's id.
     */
    public static void updateNotification(RadioService service) {
        NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(RadioService.SERVICE_ID, new PlayingNotification(service, service.getRadio(), service.getRadioState()).getNotification());
    }

    private static void releaseLocksAndFocus(RadioService service, PowerManager.WakeLock wakeLock, WifiManager.WifiLock wifiLock, AudioManager audioManager) {
        if (wakeLock.isHeld())
            wakeLock.release();
        if (wifiLock.isHeld())
            wifiLock.release();

        audioManager.abandonAudioFocus(service);
    }
}
