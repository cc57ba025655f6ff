/*
 * Provides a SelectRadioPresenter: get() asks its provider for a SelectRadioPresenterImpl, feeds
 * it to PresentationModule.provideSelectRadioPresenter, and fails with an exception if that method
 * returns null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenter;
import es.eldafen.radioEsp.presentation.widget.SelectRadioPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideSelectRadioPresenterFactory
    implements Factory<SelectRadioPresenter> {
  private final PresentationModule module;

  /**
   * Consulted on each get(); the factory itself keeps no instance, so any sharing of the presenter
   * comes from this provider or the module.
   */
  private final Provider<SelectRadioPresenterImpl> selectRadioPresenterProvider;

  public PresentationModule_ProvideSelectRadioPresenterFactory(
      PresentationModule module,
      Provider<SelectRadioPresenterImpl> selectRadioPresenterProvider) {
    this.module = module;
    this.selectRadioPresenterProvider = selectRadioPresenterProvider;
  }

  @Override
  public SelectRadioPresenter get() {
    return provideSelectRadioPresenter(module, selectRadioPresenterProvider.get());
  }

  public static PresentationModule_ProvideSelectRadioPresenterFactory create(
      PresentationModule module,
      Provider<SelectRadioPresenterImpl> selectRadioPresenterProvider) {
    return new PresentationModule_ProvideSelectRadioPresenterFactory(
        module, selectRadioPresenterProvider);
  }

  /**
   * Static so the same null-checked mapping is reachable without a factory; a null from the module
   * throws NullPointerException with the message below.
   */
  public static SelectRadioPresenter provideSelectRadioPresenter(
      PresentationModule module, SelectRadioPresenterImpl selectRadioPresenterImpl) {
    return Preconditions.checkNotNull(
        module.provideSelectRadioPresenter(selectRadioPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
