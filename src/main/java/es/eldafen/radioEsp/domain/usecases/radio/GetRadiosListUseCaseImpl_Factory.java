/*
 * Creates GetRadiosListUseCaseImpl instances for Dagger's injection graph. Four providers,
 * covering the invoker, main thread, tracker and radio repository, are stored in final fields and
 * resolved only inside get(). Each get() call therefore builds a new use case with freshly
 * resolved dependencies. newInstance() constructs the same use case from concrete objects without
 * going through providers.
 */
package es.eldafen.radioEsp.domain.usecases.radio;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.domain.invoker.DefaultInvoker;
import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.util.Tracker;

import javax.inject.Provider;

public final class GetRadiosListUseCaseImpl_Factory implements Factory<GetRadiosListUseCaseImpl> {
  private final Provider<DefaultInvoker> invokerProvider;

  private final Provider<MainThread> mainThreadProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<RadioRepository> radioRepositoryProvider;

  public GetRadiosListUseCaseImpl_Factory(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    this.invokerProvider = invokerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.trackerProvider = trackerProvider;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public GetRadiosListUseCaseImpl get() {
    // The four provider calls run in the same positional order as the use case constructor;
    // changing that order would pass dependencies to the wrong parameters.
    return new GetRadiosListUseCaseImpl(invokerProvider.get(), mainThreadProvider.get(), trackerProvider.get(), radioRepositoryProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; none of them is called until get() runs.
   */
  public static GetRadiosListUseCaseImpl_Factory create(Provider<DefaultInvoker> invokerProvider,
      Provider<MainThread> mainThreadProvider, Provider<Tracker> trackerProvider,
      Provider<RadioRepository> radioRepositoryProvider) {
    return new GetRadiosListUseCaseImpl_Factory(invokerProvider, mainThreadProvider, trackerProvider, radioRepositoryProvider);
  }

  public static GetRadiosListUseCaseImpl newInstance(DefaultInvoker invoker, MainThread mainThread,
      Tracker tracker, RadioRepository radioRepository) {
    return new GetRadiosListUseCaseImpl(invoker, mainThread, tracker, radioRepository);
  }
}
