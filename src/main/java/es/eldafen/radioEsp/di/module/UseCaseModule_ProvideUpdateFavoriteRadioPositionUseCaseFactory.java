/*
 * Supplies the UpdateFavoriteRadioPositionUseCase binding. The module and a provider of the
 * implementation are held from construction, and each get() pulls one implementation and routes it
 * through the static helper into the module's provide method, whose result must not be null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.UpdateFavoriteRadioPositionUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideUpdateFavoriteRadioPositionUseCaseFactory implements Factory<UpdateFavoriteRadioPositionUseCase> {
  private final UseCaseModule module;

  private final Provider<UpdateFavoriteRadioPositionUseCaseImpl> updateFavoriteRadioPositionUseCaseImplProvider;

  public UseCaseModule_ProvideUpdateFavoriteRadioPositionUseCaseFactory(UseCaseModule module, Provider<UpdateFavoriteRadioPositionUseCaseImpl> updateFavoriteRadioPositionUseCaseImplProvider) {
    this.module = module;
    this.updateFavoriteRadioPositionUseCaseImplProvider = updateFavoriteRadioPositionUseCaseImplProvider;
  }

  @Override
  public UpdateFavoriteRadioPositionUseCase get() {
    // The implementation is requested at call time, not at construction, so building this factory
    // creates no use case.
    return provideUpdateFavoriteRadioPositionUseCase(module, updateFavoriteRadioPositionUseCaseImplProvider.get());
  }

  public static UseCaseModule_ProvideUpdateFavoriteRadioPositionUseCaseFactory create(UseCaseModule module, Provider<UpdateFavoriteRadioPositionUseCaseImpl> updateFavoriteRadioPositionUseCaseImplProvider) {
    // Equivalent to the constructor; both arguments are stored unchanged.
    return new UseCaseModule_ProvideUpdateFavoriteRadioPositionUseCaseFactory(module, updateFavoriteRadioPositionUseCaseImplProvider);
  }

  public static UpdateFavoriteRadioPositionUseCase provideUpdateFavoriteRadioPositionUseCase(UseCaseModule instance, UpdateFavoriteRadioPositionUseCaseImpl updateFavoriteRadioPositionUseCaseImpl) {
    // checkNotNull rejects a null from the module with this message, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(instance.provideUpdateFavoriteRadioPositionUseCase(updateFavoriteRadioPositionUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
