/*
 * Supplies the App given to the constructor and one Handler on the main looper, each held as a
 * single instance per component.
 */
package es.eldafen.radioEsp.di.module;

import android.os.Handler;
import android.os.Looper;

import dagger.Module;
import dagger.Provides;

import es.eldafen.radioEsp.App;

import javax.inject.Singleton;

/**
 * Hands the application and a main-thread Handler to the graph.
 */
@Module
public class AppModule {

    private App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    App provideApp() {
        return app;
    }

    @Provides
    @Singleton
    Handler provideHandler() {
        // Bound to the main looper, so work posted through it runs on the UI thread whatever
        // thread creates it.
        return new Handler(Looper.getMainLooper());
    }
}
