/*
 * Builds LocalRadiosPresenterImpl objects for injection. get asks the App provider for an App on
 * every call and passes it to the constructor, while newInstance takes an App directly. create
 * wraps a provider in a new factory each time it is called.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;

import javax.inject.Provider;

public final class LocalRadiosPresenterImpl_Factory implements Factory<LocalRadiosPresenterImpl> {
  private final Provider<App> appProvider;

  public LocalRadiosPresenterImpl_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public LocalRadiosPresenterImpl get() {
    return new LocalRadiosPresenterImpl(appProvider.get());
  }

  public static LocalRadiosPresenterImpl_Factory create(Provider<App> appProvider) {
    return new LocalRadiosPresenterImpl_Factory(appProvider);
  }

  public static LocalRadiosPresenterImpl newInstance(App app) {
    return new LocalRadiosPresenterImpl(app);
  }
}
