/*
 * Builds the settings screen from an XML resource, fills in the version entry's summary, and wires
 * the privacy-policy entry so that a tap revokes the stored GDPR consent and then ends the
 * process.
 */
package es.eldafen.radioEsp.presentation.settings;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import es.eldafen.radioEsp.BuildConfig;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.util.PreferencesManager;

public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);

        // findPreference returns null when a key is missing from the inflated resource, so these
        // keys must match entries in the settings XML.
        Preference appVersion = findPreference("app_version");
        // The summary is the app name followed by the build's version name, not a value read from
        // the package.
        appVersion.setSummary(getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME);

        Preference revokePrivacyPolicy = findPreference("revoke_privacy_policy");
        revokePrivacyPolicy.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                new PreferencesManager(getActivity())
                        .revokeGdprConsent();

                // Terminates the whole process right after consent is revoked, so the app starts
                // fresh next time and the return below is not reached.
                System.exit(0);

                return true;
            }
        });
    }

}
