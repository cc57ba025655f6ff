/*
 * Creates ToggleFavoriteRadioUseCaseImpl on request for Dagger's injection graph. The constructor
 * or create() stores one provider for each of the invoker, main thread, tracker and repository
 * dependencies. get() resolves those providers at call time and passes the results into the use
 * case constructor. newInstance() covers callers that already hold the four dependency objects.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class ToggleFavoriteRadioUseCaseImpl_Factory implements Factory<ToggleFavoriteRadioUseCaseImpl> {
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  public ToggleFavoriteRadioUseCaseImpl_Factory(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.trackerProvider = trackerProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public ToggleFavoriteRadioUseCaseImpl get() {
    // A new use case object is built on every call; any sharing of the underlying dependencies
    // comes only from the providers' own behaviour.
    return new ToggleFavoriteRadioUseCaseImpl(invokerProvider.get(), mainThreadProvider.get(), trackerProvider.get(), radioRepositoryProvider.get());
  }

  /**
   * Returns a new factory each time and calls none of the providers, so building the factory
   * resolves no dependencies.
   */
  public static ToggleFavoriteRadioUseCaseImpl_Factory create(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    return new ToggleFavoriteRadioUseCaseImpl_Factory(invokerProvider, mainThreadProvider, trackerProvider, radioRepositoryProvider);
  }

  public static ToggleFavoriteRadioUseCaseImpl newInstance(DefaultInvoker invoker,
      MainThread mainThread, Tracker tracker, RadioRepository radioRepository) {
    return new ToggleFavoriteRadioUseCaseImpl(invoker, mainThread, tracker, radioRepository);
  }
}
