/*
 * Maps the RadioLocalDataSource interface onto whatever DataModule.provideRadioLocalDataSource
 * returns for a RadioLocalDataSourceImpl. The implementation is pulled from its provider inside
 * get, so it is resolved on each request rather than when this factory is built.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSource;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSourceImpl;

import javax.inject.Provider;

public final class DataModule_ProvideRadioLocalDataSourceFactory implements Factory<RadioLocalDataSource> {
  private final DataModule module;

  /**
   * Held as a provider instead of an instance so that building the factory does not force the
   * implementation and its own dependencies into existence.
   */
  private final Provider<RadioLocalDataSourceImpl> radioLocalDataSourceProvider;

  public DataModule_ProvideRadioLocalDataSourceFactory(DataModule module,
      Provider<RadioLocalDataSourceImpl> radioLocalDataSourceProvider) {
    this.module = module;
    this.radioLocalDataSourceProvider = radioLocalDataSourceProvider;
  }

  @Override
  public RadioLocalDataSource get() {
    return provideRadioLocalDataSource(module, radioLocalDataSourceProvider.get());
  }

  public static DataModule_ProvideRadioLocalDataSourceFactory create(DataModule module,
      Provider<RadioLocalDataSourceImpl> radioLocalDataSourceProvider) {
    return new DataModule_ProvideRadioLocalDataSourceFactory(module, radioLocalDataSourceProvider);
  }

  public static RadioLocalDataSource provideRadioLocalDataSource(DataModule instance,
      RadioLocalDataSourceImpl radioLocalDataSource) {
    return Preconditions.checkNotNull(instance.provideRadioLocalDataSource(radioLocalDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
