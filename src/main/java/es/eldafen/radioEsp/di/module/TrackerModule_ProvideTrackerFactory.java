/*
 * Builds the Tracker by taking a FirebaseAnalytics from its provider on each get() and passing it
 * to TrackerModule.provideTracker, so the tracker's analytics dependency is resolved only when a
 * tracker is requested.
 */
package es.eldafen.radioEsp.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class TrackerModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final TrackerModule module;

  /**
   * Any Provider of FirebaseAnalytics fits here; it is asked once per get(), and this factory
   * keeps no tracker between calls.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public TrackerModule_ProvideTrackerFactory(
      TrackerModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Tracker get() {
    return provideTracker(module, firebaseAnalyticsProvider.get());
  }

  public static TrackerModule_ProvideTrackerFactory create(
      TrackerModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new TrackerModule_ProvideTrackerFactory(module, firebaseAnalyticsProvider);
  }

  /**
   * Usable directly with a module and an analytics instance; a null from the module becomes a
   * NullPointerException with the message below instead of a null tracker.
   */
  public static Tracker provideTracker(
      TrackerModule module, FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNull(
        module.provideTracker(firebaseAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
