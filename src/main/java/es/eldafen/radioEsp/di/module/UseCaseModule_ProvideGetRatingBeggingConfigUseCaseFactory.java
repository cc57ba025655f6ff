/*
 * Serves GetRatingBeggingConfigUseCase. On each get() it takes a GetRatingBeggingConfigUseCaseImpl
 * from the provider, runs it through UseCaseModule.provideGetRatingBeggingConfigUseCase and
 * returns the result only if it is not null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCase;
import es.eldafen.radioEsp.domain.usecases.config.GetRatingBeggingConfigUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideGetRatingBeggingConfigUseCaseFactory implements Factory<GetRatingBeggingConfigUseCase> {
  /**
   * The module is only stored here; its provide method is called anew on every get(), never
   * cached.
   */
  private final UseCaseModule module;

  /**
   * Called once per get(), so whether consumers share an Impl is decided by this provider.
   */
  private final Provider<GetRatingBeggingConfigUseCaseImpl> getRatingBeggingConfigUseCaseImplProvider;

  public UseCaseModule_ProvideGetRatingBeggingConfigUseCaseFactory(UseCaseModule module, Provider<GetRatingBeggingConfigUseCaseImpl> getRatingBeggingConfigUseCaseImplProvider) {
    this.module = module;
    this.getRatingBeggingConfigUseCaseImplProvider = getRatingBeggingConfigUseCaseImplProvider;
  }

  @Override
  public GetRatingBeggingConfigUseCase get() {
    return provideGetRatingBeggingConfigUseCase(module, getRatingBeggingConfigUseCaseImplProvider.get());
  }

  public static UseCaseModule_ProvideGetRatingBeggingConfigUseCaseFactory create(UseCaseModule module, Provider<GetRatingBeggingConfigUseCaseImpl> getRatingBeggingConfigUseCaseImplProvider) {
    // Only wraps the constructor; neither the module nor the provider is used until get() is
    // called.
    return new UseCaseModule_ProvideGetRatingBeggingConfigUseCaseFactory(module, getRatingBeggingConfigUseCaseImplProvider);
  }

  public static GetRatingBeggingConfigUseCase provideGetRatingBeggingConfigUseCase(UseCaseModule instance, GetRatingBeggingConfigUseCaseImpl getRatingBeggingConfigUseCaseImpl) {
    // A null returned by the module method throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideGetRatingBeggingConfigUseCase(getRatingBeggingConfigUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
