/*
 * Dagger factory for BillingPresenterImpl. get() reads the App and Tracker providers and
 * constructs a new presenter, which builds its own billing client each time. create() wraps
 * providers, and newInstance() builds from dependencies that are already resolved.
 */
package es.eldafen.radioEsp.presentation.billing;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class BillingPresenterImpl_Factory implements Factory<BillingPresenterImpl> {
    private final Provider<App> appProvider;

    private final Provider<Tracker> trackerProvider;

    public BillingPresenterImpl_Factory(Provider<App> appProvider, Provider<Tracker> trackerProvider) {
        this.appProvider = appProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public BillingPresenterImpl get() {
        // Each call yields a separate presenter with its own billing client.
        return new BillingPresenterImpl(appProvider.get(), trackerProvider.get());
    }

    public static BillingPresenterImpl_Factory create(Provider<App> appProvider, Provider<Tracker> trackerProvider) {
        return new BillingPresenterImpl_Factory(appProvider, trackerProvider);
    }

    public static BillingPresenterImpl newInstance(App app, Tracker tracker) {
        return new BillingPresenterImpl(app, tracker);
    }
}
