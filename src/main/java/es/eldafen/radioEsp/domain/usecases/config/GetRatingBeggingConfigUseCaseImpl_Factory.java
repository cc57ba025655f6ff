/*
 * Dagger factory that builds GetRatingBeggingConfigUseCaseImpl from four providers. get pulls a
 * value from each provider on every call and passes them in constructor order, so each get returns
 * a new instance. create wraps providers in a factory; newInstance builds directly from
 * dependencies the caller already has.
 */
package es.eldafen.radioEsp.domain.usecases.config;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;

import javax.inject.Provider;

public final class GetRatingBeggingConfigUseCaseImpl_Factory implements Factory<GetRatingBeggingConfigUseCaseImpl> {
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<App> appProvider;

  /**
   * Providers are held rather than values, so each dependency is resolved at get time.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  public GetRatingBeggingConfigUseCaseImpl_Factory(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<App> appProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.appProvider = appProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public GetRatingBeggingConfigUseCaseImpl get() {
    // Argument order must match the constructor: invoker, main thread, application, repository.
    return new GetRatingBeggingConfigUseCaseImpl(invokerProvider.get(), mainThreadProvider.get(), appProvider.get(), configRepositoryProvider.get());
  }

  public static GetRatingBeggingConfigUseCaseImpl_Factory create(
      Provider<DefaultInvoker> invokerProvider, Provider<MainThread> mainThreadProvider,
      Provider<App> appProvider, Provider<ConfigRepository> configRepositoryProvider) {
    return new GetRatingBeggingConfigUseCaseImpl_Factory(invokerProvider, mainThreadProvider, appProvider, configRepositoryProvider);
  }

  /**
   * Bypasses the providers; the caller passes ready dependencies in constructor order.
   */
  public static GetRatingBeggingConfigUseCaseImpl newInstance(DefaultInvoker invoker,
      MainThread mainThread, App app, ConfigRepository configRepository) {
    return new GetRatingBeggingConfigUseCaseImpl(invoker, mainThread, app, configRepository);
  }
}
