/*
 * Builds a DelayPresenter each time get() is called by taking a DelayPresenterImpl from its
 * provider and letting PresentationModule.provideDelayPresenter turn it into the interface value,
 * which must not be null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.delay.DelayPresenter;
import es.eldafen.radioEsp.presentation.delay.DelayPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideDelayPresenterFactory
    implements Factory<DelayPresenter> {
  private final PresentationModule module;

  private final Provider<DelayPresenterImpl> delayPresenterProvider;

  public PresentationModule_ProvideDelayPresenterFactory(
      PresentationModule module,
      Provider<DelayPresenterImpl> delayPresenterProvider) {
    this.module = module;
    this.delayPresenterProvider = delayPresenterProvider;
  }

  /**
   * Reads the provider fresh on every call and caches nothing, so repeated calls return the same
   * object only if the provider or module hands one back.
   */
  @Override
  public DelayPresenter get() {
    return provideDelayPresenter(module, delayPresenterProvider.get());
  }

  public static PresentationModule_ProvideDelayPresenterFactory create(PresentationModule module,
      Provider<DelayPresenterImpl> delayPresenterProvider) {
    return new PresentationModule_ProvideDelayPresenterFactory(
        module, delayPresenterProvider);
  }

  /**
   * Throws NullPointerException with the fixed message when the module method returns null, so
   * callers of get() never receive null.
   */
  public static DelayPresenter provideDelayPresenter(
      PresentationModule module, DelayPresenterImpl delayPresenterImpl) {
    return Preconditions.checkNotNull(
        module.provideDelayPresenter(delayPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
