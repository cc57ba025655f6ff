/*
 * Dagger factory for VolumePresenterImpl: get() builds a new presenter on each call from the App
 * the provider returns, and newInstance builds one from an App passed in directly. The presenter
 * does no setup until its onCreate is called.
 */
package es.eldafen.radioEsp.presentation.volume;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;

import javax.inject.Provider;

public final class VolumePresenterImpl_Factory implements Factory<VolumePresenterImpl> {
  private final Provider<App> appProvider;

  public VolumePresenterImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public VolumePresenterImpl get() {
    return new VolumePresenterImpl(appProvider.get());
  }

  public static VolumePresenterImpl_Factory create(Provider<App> appProvider) {
    return new VolumePresenterImpl_Factory(appProvider);
  }

  public static VolumePresenterImpl newInstance(App app) {
    return new VolumePresenterImpl(app);
  }
}
