/*
 * Produces the FirebaseAnalytics instance by taking the App from its provider on each get() and
 * handing it to TrackerModule.provideFirebaseAnalytics, which must not return null.
 */
package es.eldafen.radioEsp.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;

import javax.inject.Provider;

public final class TrackerModule_ProvideFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  private final TrackerModule module;

  /**
   * The application object is read on each get() rather than at construction, so the factory can
   * be built before the App is ready.
   */
  private final Provider<App> appProvider;

  public TrackerModule_ProvideFirebaseAnalyticsFactory(
    TrackerModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalytics(module, appProvider.get());
  }

  public static TrackerModule_ProvideFirebaseAnalyticsFactory create(
      TrackerModule module, Provider<App> appProvider) {
    return new TrackerModule_ProvideFirebaseAnalyticsFactory(module, appProvider);
  }

  /**
   * Static so the null rule applies even without a factory; a null from the module throws
   * NullPointerException with the message below.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(TrackerModule module, App app) {
    return Preconditions.checkNotNull(
        module.provideFirebaseAnalytics(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
