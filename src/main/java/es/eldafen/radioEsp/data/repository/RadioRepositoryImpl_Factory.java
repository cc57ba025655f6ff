/*
 * Builds RadioRepositoryImpl for Dagger from a network radio source and a local radio source.
 * Providers are held, not resolved, at construction, so building the factory creates neither
 * source; each get() resolves both and returns a fresh repository. newInstance constructs directly
 * from sources already in hand.
 */
package es.eldafen.radioEsp.data.repository;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSource;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSource;

import javax.inject.Provider;

public final class RadioRepositoryImpl_Factory implements Factory<RadioRepositoryImpl> {
  private final Provider<RadioNetworkDataSource> radioNetworkDataSourceProvider;

  private final Provider<RadioLocalDataSource> radioLocalDataSourceProvider;

  public RadioRepositoryImpl_Factory(Provider<RadioNetworkDataSource> radioNetworkDataSourceProvider,
      Provider<RadioLocalDataSource> radioLocalDataSourceProvider) {
    this.radioNetworkDataSourceProvider = radioNetworkDataSourceProvider;
    this.radioLocalDataSourceProvider = radioLocalDataSourceProvider;
  }

  @Override
  public RadioRepositoryImpl get() {
    // The network source is passed before the local source, as the constructor expects.
    return new RadioRepositoryImpl(radioNetworkDataSourceProvider.get(), radioLocalDataSourceProvider.get());
  }

  public static RadioRepositoryImpl_Factory create(
      Provider<RadioNetworkDataSource> radioNetworkDataSourceProvider,
      Provider<RadioLocalDataSource> radioLocalDataSourceProvider) {
    // Every create() call makes a separate factory around the given providers.
    return new RadioRepositoryImpl_Factory(radioNetworkDataSourceProvider, radioLocalDataSourceProvider);
  }

  public static RadioRepositoryImpl newInstance(RadioNetworkDataSource radioNetworkDataSource,
      RadioLocalDataSource radioLocalDataSource) {
    return new RadioRepositoryImpl(radioNetworkDataSource, radioLocalDataSource);
  }
}
