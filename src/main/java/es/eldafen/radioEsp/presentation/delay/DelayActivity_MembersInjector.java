package es.eldafen.radioEsp.presentation.delay;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It sets the presenter field from the provider, with one get() per
 * injection.
 */
public final class DelayActivity_MembersInjector implements MembersInjector<DelayActivity> {
  private final Provider<DelayPresenter> presenterProvider;

  public DelayActivity_MembersInjector(Provider<DelayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DelayActivity> create(Provider<DelayPresenter> presenterProvider) {
    return new DelayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DelayActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DelayActivity instance, DelayPresenter presenter) {
    instance.presenter = presenter;
  }
}
