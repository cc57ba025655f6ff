/*
 * Produces the FavoriteRadiosPresenter binding: on each get() it pulls a
 * FavoriteRadiosPresenterImpl from the stored provider, runs it through
 * PresentationModule.provideFavoriteRadiosPresenter, and fails fast if that returns null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.favorites.FavoriteRadiosPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideFavoriteRadiosPresenterFactory
    implements Factory<FavoriteRadiosPresenter> {
  private final PresentationModule module;

  /**
   * Source of the implementation object; it is consulted on every get(), never at construction, so
   * building the factory does not build a presenter.
   */
  private final Provider<FavoriteRadiosPresenterImpl> favoriteRadiosPresenterProvider;

  public PresentationModule_ProvideFavoriteRadiosPresenterFactory(
      PresentationModule module,
      Provider<FavoriteRadiosPresenterImpl> favoriteRadiosPresenterProvider) {
    this.module = module;
    this.favoriteRadiosPresenterProvider = favoriteRadiosPresenterProvider;
  }

  @Override
  public FavoriteRadiosPresenter get() {
    return provideFavoriteRadiosPresenter(module, favoriteRadiosPresenterProvider.get());
  }

  /**
   * Same as calling the constructor; it only bundles the module and provider so the binding can be
   * wired up by name.
   */
  public static PresentationModule_ProvideFavoriteRadiosPresenterFactory create(
      PresentationModule module,
      Provider<FavoriteRadiosPresenterImpl> favoriteRadiosPresenterProvider) {
    return new PresentationModule_ProvideFavoriteRadiosPresenterFactory(
        module, favoriteRadiosPresenterProvider);
  }

  /**
   * Usable without a factory instance; the module's answer is returned as is unless it is null, in
   * which case a NullPointerException with the message below is thrown.
   */
  public static FavoriteRadiosPresenter provideFavoriteRadiosPresenter(
      PresentationModule module,
      FavoriteRadiosPresenterImpl favoriteRadiosPresenterImpl) {
    return Preconditions.checkNotNull(
        module.provideFavoriteRadiosPresenter(favoriteRadiosPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
