/*
 * Android application with multidex support that builds one AppComponent when the App is
 * constructed, passing itself into AppModule, and hands that component out through
 * getAppComponent.
 */
package es.eldafen.radioEsp;

import androidx.multidex.MultiDexApplication;

import es.eldafen.radioEsp.di.component.AppComponent;
import es.eldafen.radioEsp.di.component.DaggerAppComponent;
import es.eldafen.radioEsp.di.module.AppModule;

public class App extends MultiDexApplication {

    private AppComponent appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();

    public AppComponent getAppComponent() {
        return appComponent;
    }

}
