/*
 * Sets the presenter field of a LocalRadiosFragment from a Provider, so the fragment's inject call
 * fills it before presenter.setView runs. injectMembers asks the provider for a value on each
 * call, while injectPresenter assigns a presenter the caller already has.
 */
package es.eldafen.radioEsp.presentation.radio.locals;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalRadiosFragment_MembersInjector implements MembersInjector<LocalRadiosFragment> {
  private final Provider<LocalRadiosPresenter> presenterProvider;

  public LocalRadiosFragment_MembersInjector(Provider<LocalRadiosPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocalRadiosFragment> create(
      Provider<LocalRadiosPresenter> presenterProvider) {
    return new LocalRadiosFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LocalRadiosFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LocalRadiosFragment instance,
      LocalRadiosPresenter presenter) {
    instance.presenter = presenter;
  }
}
