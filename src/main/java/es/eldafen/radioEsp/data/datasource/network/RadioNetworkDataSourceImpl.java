/*
 * Downloads the catalogue for the country fixed in BuildConfig.COUNTRY_CODE. An error status or an
 * empty answer becomes an IOException, and a good body goes to CountryResponseMapper.
 */
package es.eldafen.radioEsp.data.datasource.network;

import es.eldafen.radioEsp.BuildConfig;
import es.eldafen.radioEsp.data.datasource.Api;
import es.eldafen.radioEsp.data.datasource.CountryResponse;
import es.eldafen.radioEsp.data.datasource.mapper.CountryResponseMapper;
import es.eldafen.radioEsp.data.model.RadiosList;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Asks the API for this flavour's country and maps the answer.
 */
public class RadioNetworkDataSourceImpl implements RadioNetworkDataSource {

    private Api api;
    private CountryResponseMapper countryResponseMapper;

    @Inject
    public RadioNetworkDataSourceImpl(Api api, CountryResponseMapper countryResponseMapper) {
        this.api = api;
        this.countryResponseMapper = countryResponseMapper;
    }

    @Override
    public RadiosList getRadiosList() throws IOException {
        // execute() runs the request synchronously on the calling thread, and a transport failure
        // comes out as its IOException.
        Response<CountryResponse> response = api.getRadios(BuildConfig.COUNTRY_CODE).execute();
        // Example: a 500 answer throws a message ending in 500, and a 200 answer with no body also
        // throws, ending in 200.
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("Radio list request failed: " + response.code());
        }
        return countryResponseMapper.map(response.body());
    }
}
