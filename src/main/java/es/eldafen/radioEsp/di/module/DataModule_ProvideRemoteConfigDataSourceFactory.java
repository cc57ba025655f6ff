/*
 * Adapts a RemoteConfigDataSourceImpl into the RemoteConfigDataSource binding via
 * DataModule.provideRemoteConfigDataSource. Each get asks the provider for the implementation,
 * hands it to the module and throws a NullPointerException if the module answers null; nothing is
 * stored between calls.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSource;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl;

import javax.inject.Provider;

public final class DataModule_ProvideRemoteConfigDataSourceFactory implements Factory<RemoteConfigDataSource> {
  private final DataModule module;

  /**
   * Consulted only inside get, so the implementation's dependencies are resolved at request time
   * rather than when this factory is created.
   */
  private final Provider<RemoteConfigDataSourceImpl> remoteConfigDataSourceProvider;

  public DataModule_ProvideRemoteConfigDataSourceFactory(DataModule module,
      Provider<RemoteConfigDataSourceImpl> remoteConfigDataSourceProvider) {
    this.module = module;
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
  }

  @Override
  public RemoteConfigDataSource get() {
    return provideRemoteConfigDataSource(module, remoteConfigDataSourceProvider.get());
  }

  public static DataModule_ProvideRemoteConfigDataSourceFactory create(DataModule module,
      Provider<RemoteConfigDataSourceImpl> remoteConfigDataSourceProvider) {
    return new DataModule_ProvideRemoteConfigDataSourceFactory(module, remoteConfigDataSourceProvider);
  }

  public static RemoteConfigDataSource provideRemoteConfigDataSource(DataModule instance,
      RemoteConfigDataSourceImpl remoteConfigDataSource) {
    // Static path for callers that already hold an implementation; the same null check applies.
    return Preconditions.checkNotNull(instance.provideRemoteConfigDataSource(remoteConfigDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
