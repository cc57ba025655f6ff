/*
 * Dagger factory for SleepPresenterImpl: get() builds a new presenter on every call from the
 * tracker the provider supplies at that moment, while newInstance builds one directly from a
 * tracker passed in.
 */
package es.eldafen.radioEsp.presentation.sleep;

import dagger.internal.Factory;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class SleepPresenterImpl_Factory implements Factory<SleepPresenterImpl> {
  private final Provider<Tracker> trackerProvider;

  public SleepPresenterImpl_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SleepPresenterImpl get() {
    // Nothing is cached here, so each get() yields a separate presenter.
    return new SleepPresenterImpl(trackerProvider.get());
  }

  public static SleepPresenterImpl_Factory create(Provider<Tracker> trackerProvider) {
    return new SleepPresenterImpl_Factory(trackerProvider);
  }

  public static SleepPresenterImpl newInstance(Tracker tracker) {
    return new SleepPresenterImpl(tracker);
  }
}
