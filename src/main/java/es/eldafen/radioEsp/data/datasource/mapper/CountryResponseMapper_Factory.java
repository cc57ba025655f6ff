/*
 * Supplies CountryResponseMapper objects to Dagger; the mapper needs no dependencies, so one
 * stateless factory object is shared.
 */
package es.eldafen.radioEsp.data.datasource.mapper;

import dagger.internal.Factory;

public final class CountryResponseMapper_Factory implements Factory<CountryResponseMapper> {
  /**
   * Every create() call returns this same object.
   */
  private static final CountryResponseMapper_Factory INSTANCE = new CountryResponseMapper_Factory();

  @Override
  public CountryResponseMapper get() {
    // Each call returns a fresh mapper; nothing is cached.
    return new CountryResponseMapper();
  }

  public static CountryResponseMapper_Factory create() {
    return INSTANCE;
  }

  public static CountryResponseMapper newInstance() {
    return new CountryResponseMapper();
  }
}
