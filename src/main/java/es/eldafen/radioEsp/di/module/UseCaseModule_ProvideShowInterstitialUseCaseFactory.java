/*
 * Serves GetAdvertisementConfig under the module method provideShowInterstitialUseCase. get()
 * takes a GetAdvertisementConfigImpl from the provider, passes it to that method and returns the
 * result, throwing on null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfig;
import es.eldafen.radioEsp.domain.usecases.config.GetAdvertisementConfigImpl;

import javax.inject.Provider;

public final class UseCaseModule_ProvideShowInterstitialUseCaseFactory implements Factory<GetAdvertisementConfig> {
  private final UseCaseModule module;

  /**
   * Asked for an Impl on every get(); this class holds no instance, so reuse depends on the
   * provider's scope.
   */
  private final Provider<GetAdvertisementConfigImpl> getAdvertisementConfigImplProvider;

  public UseCaseModule_ProvideShowInterstitialUseCaseFactory(UseCaseModule module, Provider<GetAdvertisementConfigImpl> getAdvertisementConfigImplProvider) {
    this.module = module;
    this.getAdvertisementConfigImplProvider = getAdvertisementConfigImplProvider;
  }

  @Override
  public GetAdvertisementConfig get() {
    return provideShowInterstitialUseCase(module, getAdvertisementConfigImplProvider.get());
  }

  public static UseCaseModule_ProvideShowInterstitialUseCaseFactory create(UseCaseModule module, Provider<GetAdvertisementConfigImpl> getAdvertisementConfigImplProvider) {
    // Builds the factory without resolving anything; the provider and module are used only once
    // get() runs.
    return new UseCaseModule_ProvideShowInterstitialUseCaseFactory(module, getAdvertisementConfigImplProvider);
  }

  public static GetAdvertisementConfig provideShowInterstitialUseCase(UseCaseModule instance, GetAdvertisementConfigImpl getAdvertisementConfigImpl) {
    // Static and callable without a factory; a null from the module method throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideShowInterstitialUseCase(getAdvertisementConfigImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
