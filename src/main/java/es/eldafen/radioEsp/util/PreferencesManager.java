/*
 * Reads and writes a few typed values, each under its own key: the last radio id, the only-wifi
 * flag, the consent flag, and the widget radio stored as JSON. Writes use apply, except for
 * revoking consent, which uses commit.
 */
package es.eldafen.radioEsp.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;

import es.eldafen.radioEsp.data.model.Radio;


/**
 * The app's settings and small saved state, in the default shared preferences that the settings
 * screen writes too.
 */
public class PreferencesManager {

    public static final String ONLY_WIFI_KEY = "only_wifi";
    private static final String LAST_RADIO_ID_KEY = "last_radio_id";
    private static final String GDPR_CONSENT_KEY = "gdpr_consent_accepted";
    private static final String WIDGET_RADIO_KEY = "widget_radio";

    private SharedPreferences sharedPreferences;

    public PreferencesManager(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getLastRadioId() {
        // -1 means no radio has been saved yet.
        return sharedPreferences.getInt(LAST_RADIO_ID_KEY, -1);
    }

    public void setLastRadioId(int radioId) {
        sharedPreferences.edit().putInt(LAST_RADIO_ID_KEY, radioId).apply();
    }

    public boolean onlyWifi() {
        return sharedPreferences.getBoolean(ONLY_WIFI_KEY, false);
    }

    public boolean isGdprConsentAccepted() {
        return sharedPreferences.getBoolean(GDPR_CONSENT_KEY, false);
    }

    public void acceptGdprConsent() {
        sharedPreferences.edit().putBoolean(GDPR_CONSENT_KEY, true).apply();
    }

    public void revokeGdprConsent() {
        // commit writes before it returns, unlike the apply calls above, which write to disk
        // later.
        sharedPreferences.edit().putBoolean(GDPR_CONSENT_KEY, false).commit();
    }

    /**
     * The radio the widget plays, or null when none was chosen.
     */
    public Radio getWidgetRadio() {
        // With no saved value, getString gives null, and Gson turns a null string into a null
        // Radio.
        return new Gson().fromJson(sharedPreferences.getString(WIDGET_RADIO_KEY, null), Radio.class);
    }

    public void setWidgetRadio(Radio radio) {
        // Gson serialises the whole Radio; a null radio is stored as "null", which reads back as
        // null.
        sharedPreferences.edit().putString(WIDGET_RADIO_KEY, new Gson().toJson(radio)).apply();
    }
}
