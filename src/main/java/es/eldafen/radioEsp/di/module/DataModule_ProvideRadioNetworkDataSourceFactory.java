/*
 * Resolves the RadioNetworkDataSource binding: get obtains a RadioNetworkDataSourceImpl from its
 * provider, lets DataModule.provideRadioNetworkDataSource turn it into the interface type, and
 * checks the result is not null. Module and provider are fixed at construction and never
 * reassigned.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSource;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSourceImpl;

import javax.inject.Provider;

public final class DataModule_ProvideRadioNetworkDataSourceFactory implements Factory<RadioNetworkDataSource> {
  private final DataModule module;

  private final Provider<RadioNetworkDataSourceImpl> radioNetworkDataSourceProvider;

  public DataModule_ProvideRadioNetworkDataSourceFactory(DataModule module,
      Provider<RadioNetworkDataSourceImpl> radioNetworkDataSourceProvider) {
    this.module = module;
    this.radioNetworkDataSourceProvider = radioNetworkDataSourceProvider;
  }

  @Override
  public RadioNetworkDataSource get() {
    // Provider first, module second: the implementation is fully built before the module sees it,
    // and any exception from building it surfaces here.
    return provideRadioNetworkDataSource(module, radioNetworkDataSourceProvider.get());
  }

  public static DataModule_ProvideRadioNetworkDataSourceFactory create(DataModule module,
      Provider<RadioNetworkDataSourceImpl> radioNetworkDataSourceProvider) {
    return new DataModule_ProvideRadioNetworkDataSourceFactory(module, radioNetworkDataSourceProvider);
  }

  public static RadioNetworkDataSource provideRadioNetworkDataSource(DataModule instance,
      RadioNetworkDataSourceImpl radioNetworkDataSource) {
    // Null from the module throws a NullPointerException with this text.
    return Preconditions.checkNotNull(instance.provideRadioNetworkDataSource(radioNetworkDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
