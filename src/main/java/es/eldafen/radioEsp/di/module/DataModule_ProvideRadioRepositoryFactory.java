/*
 * Supplies RadioRepository by passing a RadioRepositoryImpl from its provider through
 * DataModule.provideRadioRepository on every get, then refusing a null outcome.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.data.repository.RadioRepositoryImpl;

import javax.inject.Provider;

public final class DataModule_ProvideRadioRepositoryFactory implements Factory<RadioRepository> {
  private final DataModule module;

  /**
   * Source of the concrete repository; this factory calls it once per get and holds nothing
   * between calls.
   */
  private final Provider<RadioRepositoryImpl> radioRepositoryProvider;

  public DataModule_ProvideRadioRepositoryFactory(DataModule module,
      Provider<RadioRepositoryImpl> radioRepositoryProvider) {
    this.module = module;
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public RadioRepository get() {
    return provideRadioRepository(module, radioRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static DataModule_ProvideRadioRepositoryFactory create(DataModule module,
      Provider<RadioRepositoryImpl> radioRepositoryProvider) {
    return new DataModule_ProvideRadioRepositoryFactory(module, radioRepositoryProvider);
  }

  public static RadioRepository provideRadioRepository(DataModule instance,
      RadioRepositoryImpl radioRepository) {
    // Usable directly with a ready implementation, bypassing the provider and any scoping wrapped
    // around it.
    return Preconditions.checkNotNull(instance.provideRadioRepository(radioRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
