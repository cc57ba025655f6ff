package es.eldafen.radioEsp.data.datasource;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The radio server's API, built by ApiModule against the configured address.
 */
public interface Api {

    /**
     * The whole catalogue of one country, with its version.
     */
    @GET("radios/{countryCode}")
    Call<CountryResponse> getRadios(@Path("countryCode") String countryCode);
}
