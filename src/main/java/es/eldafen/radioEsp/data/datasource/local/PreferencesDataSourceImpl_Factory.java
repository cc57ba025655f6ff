/*
 * Factory that builds a new PreferencesDataSourceImpl on each get call, asking the stored Provider
 * for SharedPreferences at that moment; create and newInstance are static shortcuts.
 */
package es.eldafen.radioEsp.data.datasource.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesDataSourceImpl_Factory implements Factory<PreferencesDataSourceImpl> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public PreferencesDataSourceImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public PreferencesDataSourceImpl get() {
        // No caching happens in this class, so every call yields a separate instance.
        return new PreferencesDataSourceImpl(sharedPreferencesProvider.get());
    }

    public static PreferencesDataSourceImpl_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PreferencesDataSourceImpl_Factory(sharedPreferencesProvider);
    }

    /**
     * Builds directly from a ready SharedPreferences, without going through a Provider.
     */
    public static PreferencesDataSourceImpl newInstance(SharedPreferences sharedPreferences) {
        return new PreferencesDataSourceImpl(sharedPreferences);
    }
}
