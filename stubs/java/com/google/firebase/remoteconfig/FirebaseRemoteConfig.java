// Stand-in for Firebase Remote Config: no Google service here, so a fetch never updates anything
// and the values are the defaults the app sets (or false / "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote config client whose values are the client's defaults; fetchAndActivate completes
 * successfully with false ("not updated") because there is no server.
 */
public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        source.setResult(false);
        return source.getTask();
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public synchronized boolean getBoolean(String key) {
        Object value = defaults.get(key);
        return value != null && Boolean.parseBoolean(value.toString());
    }

    public synchronized String getString(String key) {
        Object value = defaults.get(key);
        return value != null ? value.toString() : "";
    }
}
