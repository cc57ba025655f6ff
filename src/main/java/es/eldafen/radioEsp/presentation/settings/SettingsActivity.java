/*
 * An activity with no layout of its own; its content is the settings fragment.
 */
package es.eldafen.radioEsp.presentation.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows SettingsFragment as the whole screen.
 */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment itself, and adding it again would give two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }
}
