/*
 * Serves IsRadioFavoriteUseCase by pulling an IsRadioFavoriteUseCaseImpl from the provider,
 * passing it to UseCaseModule.provideIsRadioFavoriteUseCase and returning the non-null result.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.IsRadioFavoriteUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideIsRadioFavoriteUseCaseFactory implements Factory<IsRadioFavoriteUseCase> {
  private final UseCaseModule module;

  /**
   * Consulted afresh on every get(), so instance sharing follows this provider's scope.
   */
  private final Provider<IsRadioFavoriteUseCaseImpl> isRadioFavoriteUseCaseImplProvider;

  public UseCaseModule_ProvideIsRadioFavoriteUseCaseFactory(UseCaseModule module, Provider<IsRadioFavoriteUseCaseImpl> isRadioFavoriteUseCaseImplProvider) {
    this.module = module;
    this.isRadioFavoriteUseCaseImplProvider = isRadioFavoriteUseCaseImplProvider;
  }

  @Override
  public IsRadioFavoriteUseCase get() {
    // Delegates to the static method below, so both paths apply the same null check.
    return provideIsRadioFavoriteUseCase(module, isRadioFavoriteUseCaseImplProvider.get());
  }

  public static UseCaseModule_ProvideIsRadioFavoriteUseCaseFactory create(UseCaseModule module, Provider<IsRadioFavoriteUseCaseImpl> isRadioFavoriteUseCaseImplProvider) {
    return new UseCaseModule_ProvideIsRadioFavoriteUseCaseFactory(module, isRadioFavoriteUseCaseImplProvider);
  }

  public static IsRadioFavoriteUseCase provideIsRadioFavoriteUseCase(UseCaseModule instance, IsRadioFavoriteUseCaseImpl isRadioFavoriteUseCaseImpl) {
    // When the module method returns null, this throws a NullPointerException with the given
    // message instead of handing null to the injected class.
    return Preconditions.checkNotNull(instance.provideIsRadioFavoriteUseCase(isRadioFavoriteUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
