/*
 * Provides the SharedPreferences binding: get reads the App from its provider and passes it to
 * DataModule.provideSharedPreferences, caching nothing in this class.
 */
package es.eldafen.radioEsp.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  /**
   * Read afresh on each get, so the App must be obtainable whenever preferences are requested.
   */
  private final Provider<App> appProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, appProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      Provider<App> appProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, appProvider);
  }

  public static SharedPreferences provideSharedPreferences(DataModule instance, App app) {
    // A null SharedPreferences from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
