// Stand-in for the Cast SDK's remote display service: no Cast device here. It only keeps the
// members DelayedStopRunnable uses, and stops itself when it was created but never started.
package com.google.android.gms.cast;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

/**
 * Local service that, once created, checks after a short delay whether it was started and stops
 * itself if not.
 */
public class CastRemoteDisplayLocalService extends Service {

    private static final String TAG = "CastRemoteDisplayLocalService";
    private static final long STOP_CHECK_DELAY_MS = 100;

    // Whether onStartCommand has run
    boolean started;

    @Override
    public void onCreate() {
        super.onCreate();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedStopRunnable(this), STOP_CHECK_DELAY_MS);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        started = true;
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    static void logDebug(CastRemoteDisplayLocalService service, String message) {
        Log.d(TAG, message);
    }

    static void logWarning(CastRemoteDisplayLocalService service, String message) {
        Log.w(TAG, message);
    }
}
