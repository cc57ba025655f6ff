/*
 * Reads interstitial flags and a rating prompt title from Firebase Remote Config. The constructor
 * starts fetchAndActivate, and waitForLoad lets callers run code once a fetch has finished. The
 * getters read whatever values are active at call time, so reading them before loading completes
 * gives the values active then.
 */
package es.eldafen.radioEsp.data.datasource.network;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import es.eldafen.radioEsp.util.Log;

import javax.inject.Inject;

public class RemoteConfigDataSourceImpl implements RemoteConfigDataSource {

    public interface IsRemoteConfigLoadedCallback {
        void onCompletion();
    }

    /**
     * Set once any fetch completes, whether or not it succeeded; nothing resets it.
     */
    private boolean loaded = false;

    private FirebaseRemoteConfig firebaseRemoteConfig;

    @Inject
    public RemoteConfigDataSourceImpl(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;

        waitForLoad(new IsRemoteConfigLoadedCallback() {
            @Override
            public void onCompletion() {
                // Nothing to do; this only starts the initial fetch
            }
        });
    }

    @Override
    public void waitForLoad(final IsRemoteConfigLoadedCallback callback) {
        // Once loaded, the callback runs at once on the caller's thread instead of fetching again.
        if (loaded) {
            callback.onCompletion();
        } else {
            // While loaded is still false, every call starts its own fetch, so callers arriving
            // during the constructor's fetch each wait for a separate one.
            firebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(Task<Boolean> task) {
                            if (task.isSuccessful()) {
                                Log.i("Remote config updated");
                            } else {
                                Log.w("Remote config NOT updated");
                            }
                            // A failed fetch also marks loaded and still runs the callback, so the
                            // waiting caller is released and later waits skip fetching.
                            loaded = true;
                            callback.onCompletion();
                        }
                    });
        }
    }

    private static final String SHOW_INTERSTITIAL_NEW_USERS = "show_interstitial_new_users";

    @Override
    public boolean shouldShowInterstitialToNewUsers() {
        return firebaseRemoteConfig.getBoolean(SHOW_INTERSTITIAL_NEW_USERS);
    }

    private static final String SHOW_INTERSTITIAL_ALL_USERS = "show_interstitial_all_users";

    @Override
    public boolean shouldShowInterstitialToEverybody() {
        return firebaseRemoteConfig.getBoolean(SHOW_INTERSTITIAL_ALL_USERS);
    }

    private static final String RATING_BEGGING_TITLE = "rating_begging_title";

    @Override
    public String getRatingBeggingTitle() {
        return firebaseRemoteConfig.getString(RATING_BEGGING_TITLE);
    }

}
