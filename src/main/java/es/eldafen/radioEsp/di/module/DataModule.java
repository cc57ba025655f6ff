/*
 * Wires the data layer. SharedPreferences, the database adapter, the mapper and PreferencesManager
 * are built directly, the three from the App and the mapper from nothing. The data sources and
 * repositories arrive from the graph as Impl objects and are handed back under their interfaces.
 * Every binding is @Singleton, so each interface resolves to one object per component.
 */
package es.eldafen.radioEsp.di.module;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSource;
import es.eldafen.radioEsp.data.datasource.local.PreferencesDataSourceImpl;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSource;
import es.eldafen.radioEsp.data.datasource.local.RadioLocalDataSourceImpl;
import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapter;
import es.eldafen.radioEsp.data.datasource.local.database.RadioDataBaseAdapterImpl;
import es.eldafen.radioEsp.data.datasource.mapper.CountryResponseMapper;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSource;
import es.eldafen.radioEsp.data.datasource.network.RadioNetworkDataSourceImpl;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSource;
import es.eldafen.radioEsp.data.datasource.network.RemoteConfigDataSourceImpl;
import es.eldafen.radioEsp.data.repository.ConfigRepository;
import es.eldafen.radioEsp.data.repository.ConfigRepositoryImpl;
import es.eldafen.radioEsp.data.repository.RadioRepository;
import es.eldafen.radioEsp.data.repository.RadioRepositoryImpl;
import es.eldafen.radioEsp.util.PreferencesManager;

import javax.inject.Singleton;

/**
 * Binds the data sources and repositories; each is one instance for the whole app.
 */
@Module
public class DataModule {

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(App app) {
        // Returns the app's default preferences file, the same one the androidx preference
        // framework reads and writes.
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Provides
    @Singleton
    PreferencesDataSource providePreferencesDataSource(PreferencesDataSourceImpl preferencesDataSource) {
        return preferencesDataSource;
    }

    @Provides
    @Singleton
    RemoteConfigDataSource provideRemoteConfigDataSource(RemoteConfigDataSourceImpl remoteConfigDataSource) {
        return remoteConfigDataSource;
    }

    @Provides
    @Singleton
    ConfigRepository provideConfigRepository(ConfigRepositoryImpl configRepository) {
        return configRepository;
    }

    @Provides
    @Singleton
    PreferencesManager providePreferencesManager(App app) {
        // Built by hand from the App, unlike the Impl-based bindings, so a change to this
        // constructor's arguments has to be made here too.
        return new PreferencesManager(app);
    }

    @Provides
    @Singleton
    RadioDataBaseAdapter provideRadioDataBaseAdapter(App app) {
        return new RadioDataBaseAdapterImpl(app);
    }

    @Provides
    @Singleton
    RadioLocalDataSource provideRadioLocalDataSource(RadioLocalDataSourceImpl radioLocalDataSource) {
        return radioLocalDataSource;
    }

    @Provides
    @Singleton
    CountryResponseMapper provideCountryResponseMapper() {
        // Has no dependencies and is created with new; being @Singleton, the same mapper object is
        // handed to every consumer.
        return new CountryResponseMapper();
    }

    @Provides
    @Singleton
    RadioNetworkDataSource provideRadioNetworkDataSource(RadioNetworkDataSourceImpl radioNetworkDataSource) {
        return radioNetworkDataSource;
    }

    @Provides
    @Singleton
    RadioRepository provideRadioRepository(RadioRepositoryImpl radioRepository) {
        return radioRepository;
    }
}
