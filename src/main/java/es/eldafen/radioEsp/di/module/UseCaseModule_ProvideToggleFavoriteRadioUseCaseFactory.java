/*
 * Supplies the ToggleFavoriteRadioUseCase binding for Dagger: get() takes a
 * ToggleFavoriteRadioUseCaseImpl from its provider and passes it, with the module, to the static
 * helper, which calls the module's own provide method.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.ToggleFavoriteRadioUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideToggleFavoriteRadioUseCaseFactory implements Factory<ToggleFavoriteRadioUseCase> {
  private final UseCaseModule module;

  private final Provider<ToggleFavoriteRadioUseCaseImpl> toggleFavoriteRadioUseCaseImplProvider;

  public UseCaseModule_ProvideToggleFavoriteRadioUseCaseFactory(UseCaseModule module, Provider<ToggleFavoriteRadioUseCaseImpl> toggleFavoriteRadioUseCaseImplProvider) {
    this.module = module;
    this.toggleFavoriteRadioUseCaseImplProvider = toggleFavoriteRadioUseCaseImplProvider;
  }

  @Override
  public ToggleFavoriteRadioUseCase get() {
    // The provider is asked again on each call, and this factory keeps no instance of its own.
    return provideToggleFavoriteRadioUseCase(module, toggleFavoriteRadioUseCaseImplProvider.get());
  }

  /**
   * Does the same as the constructor; it only forwards both arguments.
   */
  public static UseCaseModule_ProvideToggleFavoriteRadioUseCaseFactory create(UseCaseModule module, Provider<ToggleFavoriteRadioUseCaseImpl> toggleFavoriteRadioUseCaseImplProvider) {
    return new UseCaseModule_ProvideToggleFavoriteRadioUseCaseFactory(module, toggleFavoriteRadioUseCaseImplProvider);
  }

  public static ToggleFavoriteRadioUseCase provideToggleFavoriteRadioUseCase(UseCaseModule instance, ToggleFavoriteRadioUseCaseImpl toggleFavoriteRadioUseCaseImpl) {
    // A null returned by the module method throws here with this message instead of reaching the
    // object being injected.
    return Preconditions.checkNotNull(instance.provideToggleFavoriteRadioUseCase(toggleFavoriteRadioUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
