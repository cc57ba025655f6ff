/*
 * Produces a PreferencesManager from the App object: get reads the App from its provider and hands
 * it to DataModule.providePreferencesManager, rejecting a null result.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.util.PreferencesManager;

import javax.inject.Provider;

public final class DataModule_ProvidePreferencesManagerFactory implements Factory<PreferencesManager> {
  private final DataModule module;

  /**
   * Read on every get, not at construction, so the App only has to be available once a
   * PreferencesManager is first requested.
   */
  private final Provider<App> appProvider;

  public DataModule_ProvidePreferencesManagerFactory(DataModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PreferencesManager get() {
    return providePreferencesManager(module, appProvider.get());
  }

  public static DataModule_ProvidePreferencesManagerFactory create(DataModule module,
      Provider<App> appProvider) {
    return new DataModule_ProvidePreferencesManagerFactory(module, appProvider);
  }

  public static PreferencesManager providePreferencesManager(DataModule instance, App app) {
    // Null from the module throws here.
    return Preconditions.checkNotNull(instance.providePreferencesManager(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
