package es.eldafen.radioEsp.di.module;

import dagger.Module;
import dagger.Provides;

import es.eldafen.radioEsp.BuildConfig;
import es.eldafen.radioEsp.data.datasource.Api;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the radio API. Its address is the system property API_URL_PROPERTY when set, else
 * BuildConfig.API_URL.
 */
@Module
public class ApiModule {

    public static final String API_URL_PROPERTY = "radio.api.url";

    @Provides
    @Singleton
    Api provideApi() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(API_URL_PROPERTY, BuildConfig.API_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);
    }
}
