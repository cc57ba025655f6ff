/*
 * Provides the Firebase analytics and remote-config instances and a Tracker that wraps the
 * analytics one, each held once per component.
 */
package es.eldafen.radioEsp.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Module;
import dagger.Provides;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Singleton;

@Module
public class TrackerModule {

    @Provides
    @Singleton
    FirebaseAnalytics provideFirebaseAnalytics(App app) {
        return FirebaseAnalytics.getInstance(app);
    }

    @Provides
    @Singleton
    FirebaseRemoteConfig provideFirebaseRemoteConfig() {
        // Takes no App because the no-argument getInstance() works on the default Firebase app,
        // which must already be initialised.
        return FirebaseRemoteConfig.getInstance();
    }

    @Provides
    @Singleton
    Tracker provideTracker(FirebaseAnalytics firebaseAnalytics) {
        return new Tracker(firebaseAnalytics);
    }
}
