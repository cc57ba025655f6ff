/*
 * Implements PreferencesDataSource on an injected SharedPreferences, where each flag maps to a
 * single key and only the premium flag can be written.
 */
package es.eldafen.radioEsp.data.datasource.local;

import android.content.SharedPreferences;

import javax.inject.Inject;

public class PreferencesDataSourceImpl implements PreferencesDataSource {

    private static final String OLD_SCHOOL_KEY = "fragment";
    private static final String PREMIUM_BOUGHT_KEY = "premium_bought";

    private SharedPreferences sharedPreferences;

    @Inject
    public PreferencesDataSourceImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public boolean isUserOldSchool() {
        // True whenever the key exists, whatever value or type is stored under it.
        return sharedPreferences.contains(OLD_SCHOOL_KEY);
    }

    @Override
    public boolean isPremiumBought() {
        // Falls back to false when the key has never been written.
        return sharedPreferences.getBoolean(PREMIUM_BOUGHT_KEY, false);
    }

    @Override
    public void setPremiumBought(boolean isPremiumBought) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREMIUM_BOUGHT_KEY, isPremiumBought);
        // commit writes synchronously and blocks the calling thread until done; its boolean result
        // is not checked.
        editor.commit();
    }
}
