/*
 * Resolves the NationalRadiosPresenter binding: on every get() it obtains a
 * NationalRadiosPresenterImpl from its provider, passes it through
 * PresentationModule.provideNationalRadiosPresenter, and returns the result only if it is
 * non-null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenter;
import es.eldafen.radioEsp.presentation.radio.nationals.NationalRadiosPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideNationalRadiosPresenterFactory
    implements Factory<NationalRadiosPresenter> {
  private final PresentationModule module;

  /**
   * Queried once per get(); nothing is stored between calls, so whether two requests share one
   * presenter depends on this provider and the module.
   */
  private final Provider<NationalRadiosPresenterImpl> nationalRadiosPresenterProvider;

  public PresentationModule_ProvideNationalRadiosPresenterFactory(
      PresentationModule module,
      Provider<NationalRadiosPresenterImpl> nationalRadiosPresenterProvider) {
    this.module = module;
    this.nationalRadiosPresenterProvider = nationalRadiosPresenterProvider;
  }

  @Override
  public NationalRadiosPresenter get() {
    return provideNationalRadiosPresenter(module, nationalRadiosPresenterProvider.get());
  }

  /**
   * Builds the factory from the module and provider; nothing is fetched until get() is called.
   */
  public static PresentationModule_ProvideNationalRadiosPresenterFactory create(
      PresentationModule module,
      Provider<NationalRadiosPresenterImpl> nationalRadiosPresenterProvider) {
    return new PresentationModule_ProvideNationalRadiosPresenterFactory(
        module, nationalRadiosPresenterProvider);
  }

  /**
   * Static form of the module call with the null rule applied: a null return throws
   * NullPointerException with the fixed message, otherwise the module's object is returned
   * unchanged.
   */
  public static NationalRadiosPresenter provideNationalRadiosPresenter(
      PresentationModule module,
      NationalRadiosPresenterImpl nationalRadiosPresenterImpl) {
    return Preconditions.checkNotNull(
        module.provideNationalRadiosPresenter(nationalRadiosPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
