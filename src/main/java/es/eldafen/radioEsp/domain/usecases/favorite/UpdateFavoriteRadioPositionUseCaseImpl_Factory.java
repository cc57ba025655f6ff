/*
 * Builds UpdateFavoriteRadioPositionUseCaseImpl for Dagger's dependency graph using four providers
 * held in final fields. Providers are captured at construction and only resolved inside get(),
 * which lets the factory be created before its dependencies are available. The static create() is
 * a thin wrapper over the constructor, and newInstance() constructs the use case directly from
 * concrete objects.
 */
package es.eldafen.radioEsp.domain.usecases.favorite;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class UpdateFavoriteRadioPositionUseCaseImpl_Factory implements Factory<UpdateFavoriteRadioPositionUseCaseImpl> {
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  /**
   * The parameter order matches the field order and the order in which get() passes values to the
   * use case constructor.
   */
  public UpdateFavoriteRadioPositionUseCaseImpl_Factory(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.trackerProvider = trackerProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public UpdateFavoriteRadioPositionUseCaseImpl get() {
    // Each invocation calls all four providers once, in the order invoker, main thread, tracker,
    // repository, and returns a new use case; a provider that fails here stops construction before
    // the use case exists.
    return new UpdateFavoriteRadioPositionUseCaseImpl(invokerProvider.get(), mainThreadProvider.get(), trackerProvider.get(), radioRepositoryProvider.get());
  }

  public static UpdateFavoriteRadioPositionUseCaseImpl_Factory create(
      Provider<DefaultInvoker> invokerProvider, Provider<MainThread> mainThreadProvider,
      Provider<Tracker> trackerProvider, Provider<RadioRepository> radioRepositoryProvider) {
    return new UpdateFavoriteRadioPositionUseCaseImpl_Factory(invokerProvider, mainThreadProvider, trackerProvider, radioRepositoryProvider);
  }

  public static UpdateFavoriteRadioPositionUseCaseImpl newInstance(DefaultInvoker invoker,
      MainThread mainThread, Tracker tracker, RadioRepository radioRepository) {
    return new UpdateFavoriteRadioPositionUseCaseImpl(invoker, mainThread, tracker, radioRepository);
  }
}
