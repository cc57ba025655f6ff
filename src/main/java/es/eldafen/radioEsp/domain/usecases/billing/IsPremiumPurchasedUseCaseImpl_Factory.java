/*
 * Dagger factory for IsPremiumPurchasedUseCaseImpl, holding one provider per constructor argument:
 * the invoker, main thread, application and config repository. create() only wraps the providers,
 * newInstance() builds from instances already resolved, and get() resolves all four and builds a
 * new use case.
 */
package es.eldafen.radioEsp.domain.usecases.billing;

import dagger.internal.Factory;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;

import javax.inject.Provider;

public final class IsPremiumPurchasedUseCaseImpl_Factory implements Factory<IsPremiumPurchasedUseCaseImpl> {
  private final Provider<DefaultInvoker> invokerProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<App> appProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public IsPremiumPurchasedUseCaseImpl_Factory(
      Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<App> appProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.appProvider = appProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public IsPremiumPurchasedUseCaseImpl get() {
    // Each call yields a separate use case. Because the constructor builds its own BillingClient
    // from the application, each instance also has its own billing client and callback slot.
    return new IsPremiumPurchasedUseCaseImpl(
        invokerProvider.get(),
        mainThreadProvider.get(),
        appProvider.get(),
        configRepositoryProvider.get());
  }

  public static IsPremiumPurchasedUseCaseImpl_Factory create(
      Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<App> appProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new IsPremiumPurchasedUseCaseImpl_Factory(
        invokerProvider, mainThreadProvider, appProvider, configRepositoryProvider);
  }

  public static IsPremiumPurchasedUseCaseImpl newInstance(
      DefaultInvoker defaultInvoker,
      MainThread mainThread,
      App app,
      ConfigRepository configRepository) {
    return new IsPremiumPurchasedUseCaseImpl(
        defaultInvoker,
        mainThread,
        app,
        configRepository);
  }
}
