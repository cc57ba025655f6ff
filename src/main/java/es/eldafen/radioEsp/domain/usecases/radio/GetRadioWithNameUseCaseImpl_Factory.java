/*
 * Supplies GetRadioWithNameUseCaseImpl to Dagger's object graph from providers for the invoker,
 * main thread, tracker and radio repository. Dependencies are resolved lazily: get() calls each
 * provider and constructs the use case. The static create() returns a factory around the given
 * providers, while newInstance() bypasses providers and accepts ready-made dependency objects.
 */
package es.eldafen.radioEsp.domain.usecases.radio;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class GetRadioWithNameUseCaseImpl_Factory implements Factory<GetRadioWithNameUseCaseImpl> {
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  public GetRadioWithNameUseCaseImpl_Factory(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.trackerProvider = trackerProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public GetRadioWithNameUseCaseImpl get() {
    // Every call resolves the four providers in constructor order and creates a new use case
    // object, so repeated injections do not share a use case instance through this method.
    return new GetRadioWithNameUseCaseImpl(invokerProvider.get(), mainThreadProvider.get(), trackerProvider.get(), radioRepositoryProvider.get());
  }

  public static GetRadioWithNameUseCaseImpl_Factory create(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    return new GetRadioWithNameUseCaseImpl_Factory(invokerProvider, mainThreadProvider, trackerProvider, radioRepositoryProvider);
  }

  /**
   * Builds the use case without any provider lookups, for callers that have already resolved all
   * four dependencies themselves.
   */
  public static GetRadioWithNameUseCaseImpl newInstance(DefaultInvoker invoker,
      MainThread mainThread, Tracker tracker, RadioRepository radioRepository) {
    return new GetRadioWithNameUseCaseImpl(invoker, mainThread, tracker, radioRepository);
  }
}
