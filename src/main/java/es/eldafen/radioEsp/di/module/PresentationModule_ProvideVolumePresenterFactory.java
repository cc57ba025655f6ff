/*
 * Supplies the VolumePresenter binding by fetching a VolumePresenterImpl from its provider on each
 * get(), passing it to PresentationModule.provideVolumePresenter, and returning that result only
 * when it is not null.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.presentation.volume.VolumePresenter;
import es.eldafen.radioEsp.presentation.volume.VolumePresenterImpl;

import javax.inject.Provider;

public final class PresentationModule_ProvideVolumePresenterFactory
    implements Factory<VolumePresenter> {
  private final PresentationModule module;

  private final Provider<VolumePresenterImpl> volumePresenterProvider;

  public PresentationModule_ProvideVolumePresenterFactory(
      PresentationModule module,
      Provider<VolumePresenterImpl> volumePresenterProvider) {
    this.module = module;
    this.volumePresenterProvider = volumePresenterProvider;
  }

  /**
   * Holds no cached value; each request reaches the provider again, so sharing one presenter
   * depends on that provider and the module.
   */
  @Override
  public VolumePresenter get() {
    return provideVolumePresenter(module, volumePresenterProvider.get());
  }

  public static PresentationModule_ProvideVolumePresenterFactory create(
      PresentationModule module,
      Provider<VolumePresenterImpl> volumePresenterProvider) {
    return new PresentationModule_ProvideVolumePresenterFactory(module, volumePresenterProvider);
  }

  /**
   * Static null-checked wrapper around the module method; a null result raises
   * NullPointerException with the message below.
   */
  public static VolumePresenter provideVolumePresenter(
      PresentationModule module, VolumePresenterImpl volumePresenterImpl) {
    return Preconditions.checkNotNull(
        module.provideVolumePresenter(volumePresenterImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
