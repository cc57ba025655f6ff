/*
 * Makes a SleepPresenter available: every get() draws a SleepPresenterImpl from the provider, runs
 * it through PresentationModule.provideSleepPresenter, and rejects null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.sleep.SleepPresenter;
import es.eldafen.radioEsp.presentation.sleep.SleepPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideSleepPresenterFactory implements Factory<SleepPresenter> {
  private final PresentationModule module;

  private final Provider<SleepPresenterImpl> sleepPresenterProvider;

  public PresentationModule_ProvideSleepPresenterFactory(
      PresentationModule module,
      Provider<SleepPresenterImpl> sleepPresenterProvider) {
    this.module = module;
    this.sleepPresenterProvider = sleepPresenterProvider;
  }

  /**
   * Calls the provider anew each time and stores nothing, so reuse of a single presenter is up to
   * the provider and module.
   */
  @Override
  public SleepPresenter get() {
    return provideSleepPresenter(module, sleepPresenterProvider.get());
  }

  public static PresentationModule_ProvideSleepPresenterFactory create(PresentationModule module,
      Provider<SleepPresenterImpl> sleepPresenterProvider) {
    return new PresentationModule_ProvideSleepPresenterFactory(module, sleepPresenterProvider);
  }

  /**
   * Throws NullPointerException with the fixed text if the module returns null, so no caller of
   * get() sees a null presenter.
   */
  public static SleepPresenter provideSleepPresenter(
      PresentationModule module, SleepPresenterImpl sleepPresenterImpl) {
    return Preconditions.checkNotNull(
        module.provideSleepPresenter(sleepPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
