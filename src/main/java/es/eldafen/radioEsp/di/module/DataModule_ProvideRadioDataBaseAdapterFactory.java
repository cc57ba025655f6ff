/*
 * Builds the RadioDataBaseAdapter binding from the App: each get fetches the App from its provider
 * and calls DataModule.provideRadioDataBaseAdapter with it. No instance is kept here, so any
 * single shared adapter has to come from scoping outside this class.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapter;

import javax.inject.Provider;

public final class DataModule_ProvideRadioDataBaseAdapterFactory implements Factory<RadioDataBaseAdapter> {
  private final DataModule module;

  private final Provider<App> appProvider;

  public DataModule_ProvideRadioDataBaseAdapterFactory(DataModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public RadioDataBaseAdapter get() {
    return provideRadioDataBaseAdapter(module, appProvider.get());
  }

  public static DataModule_ProvideRadioDataBaseAdapterFactory create(DataModule module,
      Provider<App> appProvider) {
    return new DataModule_ProvideRadioDataBaseAdapterFactory(module, appProvider);
  }

  /**
   * Entry point that skips the provider when an App is already at hand; a null adapter throws a
   * NullPointerException.
   */
  public static RadioDataBaseAdapter provideRadioDataBaseAdapter(DataModule instance, App app) {
    return Preconditions.checkNotNull(instance.provideRadioDataBaseAdapter(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
