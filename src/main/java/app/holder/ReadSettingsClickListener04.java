/*
 * Handles clicks on the settings and navigation buttons of the type04 activity, with the type code
 * fixed at construction choosing the action. Depending on the code, a click toggles the help label
 * or the button row, sets one of four color themes, or switches between the word list and
 * practice. Other codes step the font size within 12 to 30 and store it under the "fontsize"
 * preference, or toggle one of three font styles. Each change ends in a save or apply call on the
 * activity.
 */
package app.holder;

import android.content.SharedPreferences;
import android.view.View;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type04;

public final class ReadSettingsClickListener04 implements View.OnClickListener {
    public final Code_module_learn_words_activity_type04 app;
    public final int type;

    public ReadSettingsClickListener04(Code_module_learn_words_activity_type04 code_activity, int type) {
        this.type = type;
        this.app = code_activity;
    }

    @Override
    public void onClick(View view) {
        Code_module_learn_words_activity_type04 code_activity = this.app;
        switch (this.type) {
            case 0:
                // isShown is also false when an ancestor is hidden. Opening help hides the button
                // row, and opening the row (code 4) hides help, so at most one of them is open
                // after either click.
                if (code_activity.helpLabel.isShown()) {
                    code_activity.helpLabel.setVisibility(8);
                    return;
                }
                code_activity.helpLabel.setVisibility(0);
                code_activity.buttonRow.setVisibility(8);
                return;
            case 1:
                // Codes 10, 1 and 2 set themes 1, 3 and 4, and every code above 10 sets theme 2.
                code_activity.colorTheme = 3;
                code_activity.saveColorTheme();
                return;
            case 2:
                code_activity.colorTheme = 4;
                code_activity.saveColorTheme();
                return;
            case 3:
                // With the list visible (0 is View.VISIBLE), the click starts practice; otherwise
                // it rebuilds the learn view with argument 0.
                if (code_activity.wordList.getVisibility() == 0) {
                    code_activity.showWordPractice();
                    return;
                } else {
                    code_activity.resetLearnView(0);
                    return;
                }
            case 4:
                if (code_activity.buttonRow.isShown()) {
                    code_activity.buttonRow.setVisibility(8);
                    return;
                }
                code_activity.buttonRow.setVisibility(0);
                code_activity.helpLabel.setVisibility(8);
                return;
            case 5:
                // Clamped at 30: a press at 30 keeps the size but still saves and reapplies it.
                if (code_activity.fontSize < 30) {
                    code_activity.fontSize++;
                }
                SharedPreferences.Editor editors = code_activity.config.prefs.edit();
                editors.putInt("fontsize", code_activity.fontSize);
                editors.apply();
                code_activity.applyTextSize();
                return;
            case 6:
                // Clamped at 12, so 12 stays 12.
                if (code_activity.fontSize > 12) {
                    code_activity.fontSize--;
                }
                SharedPreferences.Editor editors2 = code_activity.config.prefs.edit();
                editors2.putInt("fontsize", code_activity.fontSize);
                editors2.apply();
                code_activity.applyTextSize();
                return;
            case 7:
                // Codes 7, 8 and 9 toggle styles 1, 2 and 3. Pressing the active style returns to
                // 0, and pressing another replaces it; for example, 7 then 8 gives style 2, and 8
                // again gives 0.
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
