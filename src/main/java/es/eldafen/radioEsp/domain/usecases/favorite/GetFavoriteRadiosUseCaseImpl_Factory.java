/*
 * Supplies GetFavoriteRadiosUseCaseImpl instances to Dagger's object graph by keeping one Provider
 * per constructor argument and resolving them only when an instance is requested. create() wraps
 * the four providers without calling them, get() resolves them and builds the use case, and
 * newInstance() takes already-resolved dependencies.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class GetFavoriteRadiosUseCaseImpl_Factory implements Factory<GetFavoriteRadiosUseCaseImpl> {
  /**
   * The four provider fields are set once in the constructor and never reassigned, so every get()
   * call draws from the same providers.
   */
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  public GetFavoriteRadiosUseCaseImpl_Factory(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.trackerProvider = trackerProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public GetFavoriteRadiosUseCaseImpl get() {
    // Each call resolves all four providers in constructor order (invoker, main thread, tracker,
    // repository) and constructs a new use case, so callers never receive a shared instance from
    // here.
    return new GetFavoriteRadiosUseCaseImpl(invokerProvider.get(), mainThreadProvider.get(), trackerProvider.get(), radioRepositoryProvider.get());
  }

  public static GetFavoriteRadiosUseCaseImpl_Factory create(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    return new GetFavoriteRadiosUseCaseImpl_Factory(invokerProvider, mainThreadProvider, trackerProvider, radioRepositoryProvider);
  }

  public static GetFavoriteRadiosUseCaseImpl newInstance(DefaultInvoker invoker,
      MainThread mainThread, Tracker tracker, RadioRepository radioRepository) {
    return new GetFavoriteRadiosUseCaseImpl(invoker, mainThread, tracker, radioRepository);
  }
}
