/*
 * Supplies FirebaseRemoteConfig with no other dependency: get() just calls
 * TrackerModule.provideFirebaseRemoteConfig and throws if it returns null.
 */
package es.eldafen.radioEsp.di.module;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerModule_ProvideFirebaseRemoteConfigFactory
    implements Factory<FirebaseRemoteConfig> {
  private final TrackerModule module;

  public TrackerModule_ProvideFirebaseRemoteConfigFactory(TrackerModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Goes to the module on every call and caches nothing, so whether one config object is shared
    // is decided by the module method.
    return provideFirebaseRemoteConfig(module);
  }

  public static TrackerModule_ProvideFirebaseRemoteConfigFactory create(TrackerModule module) {
    return new TrackerModule_ProvideFirebaseRemoteConfigFactory(module);
  }

  /**
   * Throws NullPointerException with the fixed text when the module returns null, otherwise
   * returns its value unchanged.
   */
  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(TrackerModule module) {
    return Preconditions.checkNotNull(
        module.provideFirebaseRemoteConfig(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
