/*
 * Gives a SleepActivity its presenter after the activity exists. The provider is stored once and
 * is asked for the presenter in injectMembers.
 */
package es.eldafen.radioEsp.presentation.sleep;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It sets the presenter field from the provider, with one get() per
 * injection.
 */
public final class SleepActivity_MembersInjector implements MembersInjector<SleepActivity> {
  private final Provider<SleepPresenter> presenterProvider;

  public SleepActivity_MembersInjector(Provider<SleepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SleepActivity> create(Provider<SleepPresenter> presenterProvider) {
    return new SleepActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SleepActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be set directly; it needs the activity's presenter field to be
   * reachable from this package.
   */
  public static void injectPresenter(SleepActivity instance, SleepPresenter presenter) {
    instance.presenter = presenter;
  }
}
