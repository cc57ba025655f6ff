/*
 * Dagger factory that builds RadioDataBaseAdapterImpl from the application object supplied by a
 * Provider.
 */
package es.eldafen.radioEsp.data.datasource.local.database;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;

import javax.inject.Provider;

public final class RadioDataBaseAdapterImpl_Factory implements Factory<RadioDataBaseAdapterImpl> {
  private final Provider<App> appProvider;

  public RadioDataBaseAdapterImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  /**
   * Asks the provider for the App and constructs a new adapter on every call, so each result has
   * its own open helper.
   */
  @Override
  public RadioDataBaseAdapterImpl get() {
    return newInstance(appProvider.get());
  }

  public static RadioDataBaseAdapterImpl_Factory create(Provider<App> appProvider) {
    return new RadioDataBaseAdapterImpl_Factory(appProvider);
  }

  public static RadioDataBaseAdapterImpl newInstance(App app) {
    return new RadioDataBaseAdapterImpl(app);
  }
}
