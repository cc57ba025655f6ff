/*
 * Produces IsRadioFavoriteUseCaseImpl objects for Dagger's dependency graph from four stored
 * providers covering the invoker, main thread, tracker and radio repository. Nothing is resolved
 * until get() runs. The static create() only pairs providers with a factory, while newInstance()
 * skips providers entirely and passes concrete objects straight to the constructor.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class IsRadioFavoriteUseCaseImpl_Factory implements Factory<IsRadioFavoriteUseCaseImpl> {
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  public IsRadioFavoriteUseCaseImpl_Factory(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.trackerProvider = trackerProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public IsRadioFavoriteUseCaseImpl get() {
    // The four provider get() calls run once per request, so a provider that hands out new objects
    // gives each use case its own invoker, main thread, tracker or repository.
    return new IsRadioFavoriteUseCaseImpl(invokerProvider.get(), mainThreadProvider.get(), trackerProvider.get(), radioRepositoryProvider.get());
  }

  public static IsRadioFavoriteUseCaseImpl_Factory create(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    return new IsRadioFavoriteUseCaseImpl_Factory(invokerProvider, mainThreadProvider, trackerProvider, radioRepositoryProvider);
  }

  /**
   * The argument order must stay aligned with the use case constructor, since all four parameters
   * are positional.
   */
  public static IsRadioFavoriteUseCaseImpl newInstance(DefaultInvoker invoker, MainThread mainThread,
      Tracker tracker, RadioRepository radioRepository) {
    return new IsRadioFavoriteUseCaseImpl(invoker, mainThread, tracker, radioRepository);
  }
}
