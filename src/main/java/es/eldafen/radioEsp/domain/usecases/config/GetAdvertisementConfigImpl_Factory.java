/*
 * Dagger factory that builds GetAdvertisementConfigImpl from four providers. get asks each
 * provider for a value on every call and passes them in constructor order, so each get returns a
 * new instance. create wraps a set of providers in a factory, while newInstance builds directly
 * from values already in hand.
 */
package es.eldafen.radioEsp.domain.usecases.config;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;

import javax.inject.Provider;

public final class GetAdvertisementConfigImpl_Factory implements Factory<GetAdvertisementConfigImpl> {
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<App> appProvider;

  /**
   * Providers are held instead of values, so dependencies are resolved only when get is called.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetAdvertisementConfigImpl_Factory(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<App> appProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.appProvider = appProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetAdvertisementConfigImpl get() {
    // Argument order must match the constructor: invoker, main thread, application, repository.
    return new GetAdvertisementConfigImpl(invokerProvider.get(), mainThreadProvider.get(), appProvider.get(), configRepositoryProvider.get());
  }

  public static GetAdvertisementConfigImpl_Factory create(
      Provider<DefaultInvoker> invokerProvider, Provider<MainThread> mainThreadProvider,
      Provider<App> appProvider, Provider<ConfigRepository> configRepositoryProvider) {
    return new GetAdvertisementConfigImpl_Factory(invokerProvider, mainThreadProvider, appProvider, configRepositoryProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies ready dependencies.
   */
  public static GetAdvertisementConfigImpl newInstance(DefaultInvoker invoker,
      MainThread mainThread, App app, ConfigRepository configRepository) {
    return new GetAdvertisementConfigImpl(invoker, mainThread, app, configRepository);
  }
}
