/*
 * Yields a MainPresenter: each get() takes a MainPresenterImpl from the provider, lets
 * PresentationModule.provideMainPresenter map it to the interface, and refuses a null outcome.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.main.MainPresenter;
import es.eldafen.radioEsp.presentation.main.MainPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideMainPresenterFactory
    implements Factory<MainPresenter> {
  private final PresentationModule module;

  /**
   * Read lazily inside get(), so the implementation is created or looked up only when a presenter
   * is actually requested.
   */
  private final Provider<MainPresenterImpl> mainPresenterProvider;

  public PresentationModule_ProvideMainPresenterFactory(
      PresentationModule module,
      Provider<MainPresenterImpl> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public MainPresenter get() {
    return provideMainPresenter(module, mainPresenterProvider.get());
  }

  public static PresentationModule_ProvideMainPresenterFactory create(PresentationModule module,
      Provider<MainPresenterImpl> mainPresenterProvider) {
    return new PresentationModule_ProvideMainPresenterFactory(module, mainPresenterProvider);
  }

  /**
   * Can be called directly with a module and an implementation; a null from the module becomes a
   * NullPointerException with the message below.
   */
  public static MainPresenter provideMainPresenter(
      PresentationModule module, MainPresenterImpl mainPresenterImpl) {
    return Preconditions.checkNotNull(
        module.provideMainPresenter(mainPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
