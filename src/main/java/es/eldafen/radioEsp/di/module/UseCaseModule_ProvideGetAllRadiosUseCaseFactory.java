/*
 * Serves GetRadiosListUseCase to the graph. Each get() asks the provider for a
 * GetRadiosListUseCaseImpl, passes it to UseCaseModule.provideGetAllRadiosUseCase and returns the
 * result, throwing instead of returning null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadiosListUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetAllRadiosUseCaseFactory implements Factory<GetRadiosListUseCase> {
  private final UseCaseModule module;

  /**
   * Queried on every get(), so whether callers share one Impl depends on this provider's scope and
   * not on this class.
   */
  private final Provider<GetRadiosListUseCaseImpl> getAllRadiosUseCaseImplProvider;

  public UseCaseModule_ProvideGetAllRadiosUseCaseFactory(UseCaseModule module, Provider<GetRadiosListUseCaseImpl> getAllRadiosUseCaseImplProvider) {
    this.module = module;
    this.getAllRadiosUseCaseImplProvider = getAllRadiosUseCaseImplProvider;
  }

  @Override
  public GetRadiosListUseCase get() {
    return provideGetAllRadiosUseCase(module, getAllRadiosUseCaseImplProvider.get());
  }

  public static UseCaseModule_ProvideGetAllRadiosUseCaseFactory create(UseCaseModule module, Provider<GetRadiosListUseCaseImpl> getAllRadiosUseCaseImplProvider) {
    return new UseCaseModule_ProvideGetAllRadiosUseCaseFactory(module, getAllRadiosUseCaseImplProvider);
  }

  /**
   * Static, so code holding a module and an Impl can get the bound value without a factory; a null
   * from the module method throws a NullPointerException.
   */
  public static GetRadiosListUseCase provideGetAllRadiosUseCase(UseCaseModule instance, GetRadiosListUseCaseImpl getAllRadiosUseCaseImpl) {
    return Preconditions.checkNotNull(instance.provideGetAllRadiosUseCase(getAllRadiosUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
