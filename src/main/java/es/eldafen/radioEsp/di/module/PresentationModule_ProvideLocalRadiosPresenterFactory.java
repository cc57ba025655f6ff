/*
 * Hands out the LocalRadiosPresenter interface: get() fetches a LocalRadiosPresenterImpl from the
 * provider, gives it to PresentationModule.provideLocalRadiosPresenter, and only returns a
 * non-null result.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.locals.LocalRadiosPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideLocalRadiosPresenterFactory
    implements Factory<LocalRadiosPresenter> {
  private final PresentationModule module;

  private final Provider<LocalRadiosPresenterImpl> localRadiosPresenterProvider;

  public PresentationModule_ProvideLocalRadiosPresenterFactory(
      PresentationModule module,
      Provider<LocalRadiosPresenterImpl> localRadiosPresenterProvider) {
    this.module = module;
    this.localRadiosPresenterProvider = localRadiosPresenterProvider;
  }

  /**
   * No caching happens here; each call goes back to the provider, so scope or sharing of the
   * presenter is decided by that provider and the module.
   */
  @Override
  public LocalRadiosPresenter get() {
    return provideLocalRadiosPresenter(module, localRadiosPresenterProvider.get());
  }

  public static PresentationModule_ProvideLocalRadiosPresenterFactory create(
      PresentationModule module,
      Provider<LocalRadiosPresenterImpl> localRadiosPresenterProvider) {
    return new PresentationModule_ProvideLocalRadiosPresenterFactory(
        module, localRadiosPresenterProvider);
  }

  /**
   * Static helper that holds the null rule: if the module returns null it throws
   * NullPointerException with the fixed text instead of passing null on.
   */
  public static LocalRadiosPresenter provideLocalRadiosPresenter(
      PresentationModule module, LocalRadiosPresenterImpl localRadiosPresenterImpl) {
    return Preconditions.checkNotNull(
        module.provideLocalRadiosPresenter(localRadiosPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
