/*
 * Serves IsPremiumPurchasedUseCase. get() takes an IsPremiumPurchasedUseCaseImpl from the
 * provider, passes it to UseCaseModule.provideIsPremiumPurchasedUseCase and returns that, throwing
 * if it is null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCase;
import es.eldafen.radioEsp.domain.usecases.billing.IsPremiumPurchasedUseCaseImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideIsPremiumPurchasedUseCaseFactory implements Factory<IsPremiumPurchasedUseCase> {
  private final UseCaseModule module;

  /**
   * Consulted on each get() call with no caching in this class, so the provider's own scope
   * decides whether one Impl is reused.
   */
  private final Provider<IsPremiumPurchasedUseCaseImpl> isPremiumPurchasedUseCaseImplProvider;

  public UseCaseModule_ProvideIsPremiumPurchasedUseCaseFactory(UseCaseModule module, Provider<IsPremiumPurchasedUseCaseImpl> isPremiumPurchasedUseCaseImplProvider) {
    this.module = module;
    this.isPremiumPurchasedUseCaseImplProvider = isPremiumPurchasedUseCaseImplProvider;
  }

  @Override
  public IsPremiumPurchasedUseCase get() {
    return provideIsPremiumPurchasedUseCase(module, isPremiumPurchasedUseCaseImplProvider.get());
  }

  public static UseCaseModule_ProvideIsPremiumPurchasedUseCaseFactory create(UseCaseModule module, Provider<IsPremiumPurchasedUseCaseImpl> isPremiumPurchasedUseCaseImplProvider) {
    // Equivalent to calling the constructor; nothing is resolved until get().
    return new UseCaseModule_ProvideIsPremiumPurchasedUseCaseFactory(module, isPremiumPurchasedUseCaseImplProvider);
  }

  public static IsPremiumPurchasedUseCase provideIsPremiumPurchasedUseCase(UseCaseModule instance, IsPremiumPurchasedUseCaseImpl isPremiumPurchasedUseCaseImpl) {
    // Static form of the binding for callers that already hold an Impl; a null result throws a
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNull(instance.provideIsPremiumPurchasedUseCase(isPremiumPurchasedUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
