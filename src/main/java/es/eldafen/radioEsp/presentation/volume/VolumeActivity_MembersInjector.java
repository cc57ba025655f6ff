/*
 * Puts a VolumePresenter, taken from the stored provider, into a VolumeActivity that has already
 * been created.
 */
package es.eldafen.radioEsp.presentation.volume;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector. It sets the presenter field from the provider, with one get() per
 * injection.
 */
public final class VolumeActivity_MembersInjector implements MembersInjector<VolumeActivity> {
  private final Provider<VolumePresenter> presenterProvider;

  public VolumeActivity_MembersInjector(Provider<VolumePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * A static factory that does what the constructor does.
   */
  public static MembersInjector<VolumeActivity> create(Provider<VolumePresenter> presenterProvider) {
    return new VolumeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VolumeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, without a provider, so this static method also serves when the
   * presenter is already at hand.
   */
  public static void injectPresenter(VolumeActivity instance, VolumePresenter presenter) {
    instance.presenter = presenter;
  }
}
