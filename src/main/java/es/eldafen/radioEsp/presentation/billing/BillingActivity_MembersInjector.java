package es.eldafen.radioEsp.presentation.billing;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It sets the presenter field from the provider, with one get() per
 * injection.
 */
public final class BillingActivity_MembersInjector implements MembersInjector<BillingActivity> {
  private final Provider<BillingPresenter> presenterProvider;

  public BillingActivity_MembersInjector(Provider<BillingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillingActivity> create(Provider<BillingPresenter> presenterProvider) {
    return new BillingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillingActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BillingActivity instance, BillingPresenter presenter) {
    instance.presenter = presenter;
  }
}
