/*
 * Builds ConfigRepositoryImpl for Dagger from a remote config source and a preferences source. The
 * factory only keeps the two providers; get() reads both on every call and constructs a new
 * repository, so whether the underlying sources are shared depends on what those providers return.
 * newInstance serves callers that already hold both sources and bypasses providers.
 */
package es.eldafen.radioEsp.data.repository;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSource;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSource;

import javax.inject.Provider;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public ConfigRepositoryImpl_Factory(
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.remoteConfigDataSourceProvider = remoteConfigDataSourceProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // Remote source first, preferences second, matching the constructor.
    return new ConfigRepositoryImpl(remoteConfigDataSourceProvider.get(), preferencesDataSourceProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(
      Provider<RemoteConfigDataSource> remoteConfigDataSourceProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    // Each create() call returns a new factory rather than a shared one.
    return new ConfigRepositoryImpl_Factory(remoteConfigDataSourceProvider, preferencesDataSourceProvider);
  }

  public static ConfigRepositoryImpl newInstance(RemoteConfigDataSource remoteConfigDataSource,
      PreferencesDataSource preferencesDataSource) {
    return new ConfigRepositoryImpl(remoteConfigDataSource, preferencesDataSource);
  }
}
