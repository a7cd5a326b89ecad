/*
 * Sets the app-wide default night mode from the darkMode flag captured at construction, so a given
 * listener instance applies the same mode on every click.
 */
package app.holder;

import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import com.alritor.module_learn_words.Code_module_learn_words_activity_settings;

/**
 * The dark-theme switch: turns night mode off when it was on, else on.
 */
public final class ThemeColorClickListener implements View.OnClickListener {
    public final Code_module_learn_words_activity_settings activity;
    public final boolean darkMode;

    public ThemeColorClickListener(Code_module_learn_words_activity_settings activity, boolean darkMode) {
        this.activity = activity;
        this.darkMode = darkMode;
    }

    @Override
    public void onClick(View view) {
        // Because darkMode is final, clicking again reapplies the same mode, and switching back
        // needs a listener built with the other flag.
        AppCompatDelegate.setDefaultNightMode(darkMode ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
    }
}
