/*
 * Fills in the presenter of a FavoriteRadiosFragment that already exists. The provider is kept
 * when the injector is made and is read in injectMembers.
 */
package es.eldafen.radioEsp.presentation.radio.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It sets the presenter field from the provider, with one get() per
 * injection.
 */
public final class FavoriteRadiosFragment_MembersInjector implements MembersInjector<FavoriteRadiosFragment> {
  private final Provider<FavoriteRadiosPresenter> presenterProvider;

  public FavoriteRadiosFragment_MembersInjector(Provider<FavoriteRadiosPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that does the same as the constructor.
   */
  public static MembersInjector<FavoriteRadiosFragment> create(Provider<FavoriteRadiosPresenter> presenterProvider) {
    return new FavoriteRadiosFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteRadiosFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This method is static and writes the package-private field directly, so it can set a presenter
   * without any injector instance.
   */
  public static void injectPresenter(FavoriteRadiosFragment instance, FavoriteRadiosPresenter presenter) {
    instance.presenter = presenter;
  }
}
