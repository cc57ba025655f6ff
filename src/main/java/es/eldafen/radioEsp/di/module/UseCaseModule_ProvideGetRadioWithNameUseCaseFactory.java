/*
 * Serves GetRadioWithNameUseCase to the graph by taking a GetRadioWithNameUseCaseImpl from the
 * provider, passing it through UseCaseModule.provideGetRadioWithNameUseCase and rejecting a null
 * result.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCase;
import es.eldafen.radioEsp.domain.usecases.radio.GetRadioWithNameUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetRadioWithNameUseCaseFactory implements Factory<GetRadioWithNameUseCase> {
  private final UseCaseModule module;

  /**
   * Read on every get(), so a fresh Impl is built per call unless the provider itself caches one.
   */
  private final Provider<GetRadioWithNameUseCaseImpl> getRadioWithNameUseCaseImplProvider;

  public UseCaseModule_ProvideGetRadioWithNameUseCaseFactory(UseCaseModule module, Provider<GetRadioWithNameUseCaseImpl> getRadioWithNameUseCaseImplProvider) {
    this.module = module;
    this.getRadioWithNameUseCaseImplProvider = getRadioWithNameUseCaseImplProvider;
  }

  @Override
  public GetRadioWithNameUseCase get() {
    // The module method runs on every call with whatever Impl the provider just returned.
    return provideGetRadioWithNameUseCase(module, getRadioWithNameUseCaseImplProvider.get());
  }

  public static UseCaseModule_ProvideGetRadioWithNameUseCaseFactory create(UseCaseModule module, Provider<GetRadioWithNameUseCaseImpl> getRadioWithNameUseCaseImplProvider) {
    return new UseCaseModule_ProvideGetRadioWithNameUseCaseFactory(module, getRadioWithNameUseCaseImplProvider);
  }

  public static GetRadioWithNameUseCase provideGetRadioWithNameUseCase(UseCaseModule instance, GetRadioWithNameUseCaseImpl getRadioWithNameUseCaseImpl) {
    // Static helper that the instance get() delegates to; a null from the module method ends in a
    // NullPointerException, never a null return.
    return Preconditions.checkNotNull(instance.provideGetRadioWithNameUseCase(getRadioWithNameUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
