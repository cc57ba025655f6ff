/*
 * Assigns NationalRadiosFragment.presenter from a Provider. The fragment's inject call in
 * onActivityCreated relies on it before setView and initialize use the presenter. injectMembers
 * asks the provider for a presenter on each call, and injectPresenter assigns a given one without
 * the provider.
 */
package es.eldafen.radioEsp.presentation.radio.nationals;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NationalRadiosFragment_MembersInjector implements MembersInjector<NationalRadiosFragment> {
  private final Provider<NationalRadiosPresenter> presenterProvider;

  public NationalRadiosFragment_MembersInjector(Provider<NationalRadiosPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NationalRadiosFragment> create(
      Provider<NationalRadiosPresenter> presenterProvider) {
    return new NationalRadiosFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NationalRadiosFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(NationalRadiosFragment instance,
      NationalRadiosPresenter presenter) {
    instance.presenter = presenter;
  }
}
