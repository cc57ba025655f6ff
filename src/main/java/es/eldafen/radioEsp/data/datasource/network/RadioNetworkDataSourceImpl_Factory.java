/*
 * Builds RadioNetworkDataSourceImpl for Dagger from an Api and a CountryResponseMapper. The
 * providers are stored at construction and only read when get() runs, so each get() asks both
 * providers again and returns a new data source. newInstance skips providers for callers that
 * already hold both objects.
 */
package es.eldafen.radioEsp.data.datasource.network;

import dagger.internal.Factory;

import es.eldafen.radioEsp.data.datasource.Api;
import es.eldafen.radioEsp.data.datasource.mapper.CountryResponseMapper;

import javax.inject.Provider;

public final class RadioNetworkDataSourceImpl_Factory implements Factory<RadioNetworkDataSourceImpl> {
  private final Provider<Api> apiProvider;

  private final Provider<CountryResponseMapper> countryResponseMapperProvider;

  public RadioNetworkDataSourceImpl_Factory(
      Provider<Api> apiProvider,
      Provider<CountryResponseMapper> countryResponseMapperProvider) {
    this.apiProvider = apiProvider;
    this.countryResponseMapperProvider = countryResponseMapperProvider;
  }

  @Override
  public RadioNetworkDataSourceImpl get() {
    // Argument order matches the constructor: the api first, the mapper second.
    return new RadioNetworkDataSourceImpl(apiProvider.get(), countryResponseMapperProvider.get());
  }

  public static RadioNetworkDataSourceImpl_Factory create(Provider<Api> apiProvider,
      Provider<CountryResponseMapper> countryResponseMapperProvider) {
    return new RadioNetworkDataSourceImpl_Factory(apiProvider, countryResponseMapperProvider);
  }

  public static RadioNetworkDataSourceImpl newInstance(Api api,
      CountryResponseMapper countryResponseMapper) {
    return new RadioNetworkDataSourceImpl(api, countryResponseMapper);
  }
}
