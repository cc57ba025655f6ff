/*
 * Supplies a BillingPresenter on request: get() takes a BillingPresenterImpl from the held
 * provider, passes it to PresentationModule.provideBillingPresenter, and rejects a null result
 * before returning it.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.billing.BillingPresenter;
import es.eldafen.radioEsp.presentation.billing.BillingPresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideBillingPresenterFactory
    implements Factory<BillingPresenter> {
  private final PresentationModule module;

  /**
   * Asked once per get() call; this factory keeps no result of its own, so any reuse of one
   * presenter comes from this provider or the module.
   */
  private final Provider<BillingPresenterImpl> billingPresenterProvider;

  public PresentationModule_ProvideBillingPresenterFactory(
      PresentationModule module,
      Provider<BillingPresenterImpl> billingPresenterProvider) {
    this.module = module;
    this.billingPresenterProvider = billingPresenterProvider;
  }

  @Override
  public BillingPresenter get() {
    return provideBillingPresenter(module, billingPresenterProvider.get());
  }

  public static PresentationModule_ProvideBillingPresenterFactory create(
      PresentationModule module,
      Provider<BillingPresenterImpl> billingPresenterProvider) {
    return new PresentationModule_ProvideBillingPresenterFactory(
        module, billingPresenterProvider);
  }

  /**
   * Static so a caller that already holds the module and an implementation can get the same null
   * check without a factory; a null from the module throws NullPointerException carrying the
   * message below.
   */
  public static BillingPresenter provideBillingPresenter(
      PresentationModule module, BillingPresenterImpl billingPresenterImpl) {
    return Preconditions.checkNotNull(
        module.provideBillingPresenter(billingPresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
