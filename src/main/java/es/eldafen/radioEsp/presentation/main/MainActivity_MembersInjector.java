/*
 * Fills a MainActivity's presenter and tracker fields from two providers. create only wraps the
 * providers, and injectMembers pulls a value from each at call time and hands it to the static
 * per-field setters, which can also be used directly with a value already in hand.
 */
package es.eldafen.radioEsp.presentation.main;

import dagger.MembersInjector;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

/**
 * Dagger members injector. It sets the presenter and tracker fields, with one get() per field and
 * injection.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> presenterProvider;

  private final Provider<Tracker> trackerProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider,
      Provider<Tracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider,
      Provider<Tracker> trackerProvider) {
    return new MainActivity_MembersInjector(presenterProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Presenter is set before tracker; each call asks the providers again, so whether repeated
    // injections share instances depends on how the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    // Writes the field directly, so MainActivity must keep these fields non-private within this
    // package.
    instance.presenter = presenter;
  }

  public static void injectTracker(MainActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
