/*
 * Binds PreferencesDataSource to the result of DataModule.providePreferencesDataSource applied to
 * a PreferencesDataSourceImpl. Each get first asks the implementation provider for a value, then
 * passes it through the module, so two get calls run the provider twice.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSource;
import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSourceImpl;

import javax.inject.Provider;

public final class DataModule_ProvidePreferencesDataSourceFactory implements Factory<PreferencesDataSource> {
  private final DataModule module;

  /**
   * Supplies the concrete object the module adapts; its own scoping decides whether callers share
   * one instance.
   */
  private final Provider<PreferencesDataSourceImpl> preferencesDataSourceProvider;

  public DataModule_ProvidePreferencesDataSourceFactory(DataModule module,
      Provider<PreferencesDataSourceImpl> preferencesDataSourceProvider) {
    this.module = module;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public PreferencesDataSource get() {
    return providePreferencesDataSource(module, preferencesDataSourceProvider.get());
  }

  public static DataModule_ProvidePreferencesDataSourceFactory create(DataModule module,
      Provider<PreferencesDataSourceImpl> preferencesDataSourceProvider) {
    return new DataModule_ProvidePreferencesDataSourceFactory(module, preferencesDataSourceProvider);
  }

  public static PreferencesDataSource providePreferencesDataSource(DataModule instance,
      PreferencesDataSourceImpl preferencesDataSource) {
    // Called with an implementation in hand, this skips the provider entirely; a null module
    // result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.providePreferencesDataSource(preferencesDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
