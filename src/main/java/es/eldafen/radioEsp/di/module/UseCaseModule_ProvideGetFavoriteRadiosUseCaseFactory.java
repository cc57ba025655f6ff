/*
 * Serves GetFavoriteRadiosUseCase. get() pulls a GetFavoriteRadiosUseCaseImpl from the provider,
 * hands it to the module's provideGetFavoriteRadiosUseCase and returns that value after a null
 * check.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCase;
import es.eldafen.radioEsp.domain.usecases.favorite.GetFavoriteRadiosUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetFavoriteRadiosUseCaseFactory implements Factory<GetFavoriteRadiosUseCase> {
  private final UseCaseModule module;

  /**
   * Asked again on each get() call; this factory keeps no instance of its own, so repeated calls
   * share an object only if this provider does.
   */
  private final Provider<GetFavoriteRadiosUseCaseImpl> getFavoriteRadiosUseCaseImplProvider;

  public UseCaseModule_ProvideGetFavoriteRadiosUseCaseFactory(UseCaseModule module, Provider<GetFavoriteRadiosUseCaseImpl> getFavoriteRadiosUseCaseImplProvider) {
    this.module = module;
    this.getFavoriteRadiosUseCaseImplProvider = getFavoriteRadiosUseCaseImplProvider;
  }

  @Override
  public GetFavoriteRadiosUseCase get() {
    return provideGetFavoriteRadiosUseCase(module, getFavoriteRadiosUseCaseImplProvider.get());
  }

  /**
   * Has the same effect as the constructor; both just store the module and the provider without
   * calling either.
   */
  public static UseCaseModule_ProvideGetFavoriteRadiosUseCaseFactory create(UseCaseModule module, Provider<GetFavoriteRadiosUseCaseImpl> getFavoriteRadiosUseCaseImplProvider) {
    return new UseCaseModule_ProvideGetFavoriteRadiosUseCaseFactory(module, getFavoriteRadiosUseCaseImplProvider);
  }

  /**
   * Usable without a factory instance. A null return from the module method causes a
   * NullPointerException with the given message instead of being passed on.
   */
  public static GetFavoriteRadiosUseCase provideGetFavoriteRadiosUseCase(UseCaseModule instance, GetFavoriteRadiosUseCaseImpl getFavoriteRadiosUseCaseImpl) {
    return Preconditions.checkNotNull(instance.provideGetFavoriteRadiosUseCase(getFavoriteRadiosUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
