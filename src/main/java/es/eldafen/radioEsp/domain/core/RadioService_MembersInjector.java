/*
 * Fills RadioService's public tracker field with a Tracker taken from the provider, fetching a
 * fresh value on each injectMembers call. injectTracker performs that assignment and can also be
 * called directly with a given Tracker.
 */
package es.eldafen.radioEsp.domain.core;

import dagger.MembersInjector;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class RadioService_MembersInjector implements MembersInjector<RadioService> {
    private final Provider<Tracker> trackerProvider;

    public RadioService_MembersInjector(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<RadioService> create(Provider<Tracker> trackerProvider) {
        return new RadioService_MembersInjector(trackerProvider);
    }

    @Override
    public void injectMembers(RadioService instance) {
        injectTracker(instance, trackerProvider.get());
    }

    public static void injectTracker(RadioService instance, Tracker tracker) {
        instance.tracker = tracker;
    }
}
