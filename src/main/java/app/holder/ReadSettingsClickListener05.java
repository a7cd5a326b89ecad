/*
 * Handles clicks on the settings and navigation buttons of the type05 activity, with the type code
 * fixed at construction choosing the action. A click can toggle the help text or the container
 * layout, set one of four color themes, or switch between the word list and the next word. Other
 * codes step the font size within 12 to 30 and store it under the "fontsize" preference, or toggle
 * one of three font styles. Each change ends in a save or apply call on the activity.
 */
package app.holder;

import android.content.SharedPreferences;
import android.view.View;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type05;

public final class ReadSettingsClickListener05 implements View.OnClickListener {
    public final Code_module_learn_words_activity_type05 app;
    public final int type;

    public ReadSettingsClickListener05(Code_module_learn_words_activity_type05 code_activity, int type) {
        this.type = type;
        this.app = code_activity;
    }

    @Override
    public void onClick(View view) {
        Code_module_learn_words_activity_type05 code_activity = this.app;
        switch (this.type) {
            case 0:
                // isShown is false when any ancestor is hidden. Opening help hides the container,
                // and opening the container (code 4) hides help, so the two never stay open
                // together.
                if (code_activity.helpTextView.isShown()) {
                    code_activity.helpTextView.setVisibility(8);
                    return;
                }
                code_activity.helpTextView.setVisibility(0);
                code_activity.containerLayout.setVisibility(8);
                return;
            case 1:
                // Codes 10, 1 and 2 set themes 1, 3 and 4, and every code above 10 falls to the
                // default and sets theme 2.
                code_activity.colorTheme = 3;
                code_activity.saveColorTheme();
                return;
            case 2:
                code_activity.colorTheme = 4;
                code_activity.saveColorTheme();
                return;
            case 3:
                // While the list is visible (0 is View.VISIBLE), the click shows the next word;
                // otherwise it shows the list again with argument 0.
                if (code_activity.wordListView.getVisibility() == 0) {
                    code_activity.showNextWord();
                    return;
                } else {
                    code_activity.showWordList(0);
                    return;
                }
            case 4:
                if (code_activity.containerLayout.isShown()) {
                    code_activity.containerLayout.setVisibility(8);
                    return;
                }
                code_activity.containerLayout.setVisibility(0);
                code_activity.helpTextView.setVisibility(8);
                return;
            case 5:
                // Capped at 30: a press at 30 leaves the size unchanged but still writes and
                // reapplies it.
                if (code_activity.fontSize < 30) {
                    code_activity.fontSize++;
                }
                SharedPreferences.Editor editors = code_activity.config.prefs.edit();
                editors.putInt("fontsize", code_activity.fontSize);
                editors.apply();
                code_activity.applyTextSize();
                return;
            case 6:
                // Floored at 12, so 12 stays 12, and the value is saved and reapplied either way.
                if (code_activity.fontSize > 12) {
                    code_activity.fontSize--;
                }
                SharedPreferences.Editor editors2 = code_activity.config.prefs.edit();
                editors2.putInt("fontsize", code_activity.fontSize);
                editors2.apply();
                code_activity.applyTextSize();
                return;
            case 7:
                // Codes 7, 8 and 9 toggle styles 1, 2 and 3. Choosing the active style resets to
                // 0, and choosing another switches to it; for example, 9 then 9 gives 3, then 0.
                if (code_activity.fontStyle == 1) {
                    code_activity.fontStyle = 0;
                } else {
                    code_activity.fontStyle = 1;
                }
                code_activity.saveFontStyle();
                return;
            case 8:
                if (code_activity.fontStyle == 2) {
                    code_activity.fontStyle = 0;
                } else {
                    code_activity.fontStyle = 2;
                }
                code_activity.saveFontStyle();
                return;
            case 9:
                if (code_activity.fontStyle == 3) {
                    code_activity.fontStyle = 0;
                } else {
                    code_activity.fontStyle = 3;
                }
                code_activity.saveFontStyle();
                return;
            case 10:
                code_activity.colorTheme = 1;
                code_activity.saveColorTheme();
                return;
            default:
                code_activity.colorTheme = 2;
                code_activity.saveColorTheme();
                return;
        }
    }
}
