/*
 * Supplies the MainThread interface by routing a MainThreadImpl from its provider through
 * DomainModule.provideMainThread on each get, rejecting a null result with a NullPointerException.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.domain.invoker.MainThread;
import es.eldafen.radioEsp.domain.invoker.MainThreadImpl;

import javax.inject.Provider;

public final class DomainModule_ProvideMainThreadFactory implements Factory<MainThread> {
  private final DomainModule module;

  /**
   * Resolved inside get, so constructing this factory does not create the implementation.
   */
  private final Provider<MainThreadImpl> mainThreadProvider;

  public DomainModule_ProvideMainThreadFactory(DomainModule module,
      Provider<MainThreadImpl> mainThreadProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public MainThread get() {
    return provideMainThread(module, mainThreadProvider.get());
  }

  public static DomainModule_ProvideMainThreadFactory create(DomainModule module,
      Provider<MainThreadImpl> mainThreadProvider) {
    return new DomainModule_ProvideMainThreadFactory(module, mainThreadProvider);
  }

  /**
   * Lets callers convert a ready MainThreadImpl without going through a provider or factory
   * instance.
   */
  public static MainThread provideMainThread(DomainModule instance, MainThreadImpl mainThread) {
    return Preconditions.checkNotNull(instance.provideMainThread(mainThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
