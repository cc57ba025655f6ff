/*
 * Dagger factory for DelayPresenterImpl. get() reads a Tracker from the provider and constructs a
 * new presenter on every call. create() and newInstance() offer the provider-based and direct
 * forms.
 */
package es.eldafen.radioEsp.presentation.delay;

import dagger.internal.Factory;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class DelayPresenterImpl_Factory implements Factory<DelayPresenterImpl> {
    private final Provider<Tracker> trackerProvider;

    public DelayPresenterImpl_Factory(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public DelayPresenterImpl get() {
        return new DelayPresenterImpl(trackerProvider.get());
    }

    public static DelayPresenterImpl_Factory create(Provider<Tracker> trackerProvider) {
        return new DelayPresenterImpl_Factory(trackerProvider);
    }

    public static DelayPresenterImpl newInstance(Tracker tracker) {
        return new DelayPresenterImpl(tracker);
    }
}
