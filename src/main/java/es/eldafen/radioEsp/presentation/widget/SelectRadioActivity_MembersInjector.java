/*
 * Supplies SelectRadioActivity with its presenter after construction, taking it from a provider
 * given to the constructor or to create.
 */
package es.eldafen.radioEsp.presentation.widget;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It sets the presenter field from the provider, with one get() per
 * injection.
 */
public final class SelectRadioActivity_MembersInjector implements MembersInjector<SelectRadioActivity> {
  private final Provider<SelectRadioPresenter> presenterProvider;

  public SelectRadioActivity_MembersInjector(Provider<SelectRadioPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectRadioActivity> create(Provider<SelectRadioPresenter> presenterProvider) {
    return new SelectRadioActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectRadioActivity instance) {
    // The provider is asked only here, at injection time, not when the injector is made.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Lets a caller that already holds a presenter set it without a provider.
   */
  public static void injectPresenter(SelectRadioActivity instance, SelectRadioPresenter presenter) {
    instance.presenter = presenter;
  }
}
