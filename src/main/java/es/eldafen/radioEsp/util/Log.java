/*
 * Static shortcuts to android.util.Log at the debug, info, warning and error levels, all writing
 * under the same tag.
 */
package es.eldafen.radioEsp.util;

/**
 * The app's log, under one tag.
 */
public class Log {

    private static final String TAG = "RadioApp";

    public static void d(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void i(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void w(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void e(String message) {
        android.util.Log.e(TAG, message);
    }

    /**
     * Passing the throwable logs its stack trace along with the message.
     */
    public static void e(String message, Throwable throwable) {
        android.util.Log.e(TAG, message, throwable);
    }
}
