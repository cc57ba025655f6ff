/*
 * Exposes DataModule.provideCountryResponseMapper as a factory whose get calls the module each
 * time, needing no other dependency.
 */
package es.eldafen.radioEsp.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.eldafen.radioEsp.data.datasource.mapper.CountryResponseMapper;

public final class DataModule_ProvideCountryResponseMapperFactory implements Factory<CountryResponseMapper> {
  private final DataModule module;

  public DataModule_ProvideCountryResponseMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CountryResponseMapper get() {
    return provideCountryResponseMapper(module);
  }

  /**
   * Equivalent to the constructor; the module must be non-null or get fails with a
   * NullPointerException on its first call.
   */
  public static DataModule_ProvideCountryResponseMapperFactory create(DataModule module) {
    return new DataModule_ProvideCountryResponseMapperFactory(module);
  }

  /**
   * Null returns are refused here.
   */
  public static CountryResponseMapper provideCountryResponseMapper(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideCountryResponseMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
