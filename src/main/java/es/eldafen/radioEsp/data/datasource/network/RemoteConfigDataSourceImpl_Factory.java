/*
 * Creates RemoteConfigDataSourceImpl for Dagger from a FirebaseRemoteConfig provider. Because the
 * constructor starts a remote fetch, each get() or newInstance call both builds a new data source
 * and begins a fetchAndActivate on the supplied config.
 */
package es.eldafen.radioEsp.data.datasource.network;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteConfigDataSourceImpl_Factory implements Factory<RemoteConfigDataSourceImpl> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RemoteConfigDataSourceImpl_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RemoteConfigDataSourceImpl get() {
    // The provider is read on each call, not when the factory is created.
    return new RemoteConfigDataSourceImpl(firebaseRemoteConfigProvider.get());
  }

  public static RemoteConfigDataSourceImpl_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RemoteConfigDataSourceImpl_Factory(firebaseRemoteConfigProvider);
  }

  public static RemoteConfigDataSourceImpl newInstance(FirebaseRemoteConfig firebaseRemoteConfig) {
    return new RemoteConfigDataSourceImpl(firebaseRemoteConfig);
  }
}
