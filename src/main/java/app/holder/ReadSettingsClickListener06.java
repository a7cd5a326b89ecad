/*
 * Handles clicks on the settings and navigation buttons of the type06 activity, with the type code
 * fixed at construction choosing the action. A click can toggle the help text or the container
 * layout, set one of four color themes, or switch between the word list and the next word. Other
 * codes step the text size within 12 to 30 and store it under the "fontsize" preference, or toggle
 * one of three font themes. Each change ends in a save or apply call on the activity.
 */
package app.holder;

import android.content.SharedPreferences;
import android.view.View;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type06;

public final class ReadSettingsClickListener06 implements View.OnClickListener {
    public final Code_module_learn_words_activity_type06 app;
    public final int type;

    public ReadSettingsClickListener06(Code_module_learn_words_activity_type06 code_activity, int type) {
        this.type = type;
        this.app = code_activity;
    }

    @Override
    public void onClick(View view) {
        Code_module_learn_words_activity_type06 code_activity = this.app;
        switch (this.type) {
            case 0:
                // isShown is false if an ancestor is hidden. Opening help hides the container, and
                // opening the container (code 4) hides help.
                if (code_activity.helpText.isShown()) {
                    code_activity.helpText.setVisibility(8);
                    return;
                }
                code_activity.helpText.setVisibility(0);
                code_activity.containerLayout.setVisibility(8);
                return;
            case 1:
                // Codes 10, 1 and 2 set themes 1, 3 and 4, and every code above 10 sets theme 2 in
                // the default branch.
                code_activity.colorTheme = 3;
                code_activity.saveColorTheme();
                return;
            case 2:
                code_activity.colorTheme = 4;
                code_activity.saveColorTheme();
                return;
            case 3:
                // With the list visible (0 is View.VISIBLE), the click moves to the next word;
                // otherwise it resets the layout with argument 0.
                if (code_activity.wordListView.getVisibility() == 0) {
                    code_activity.showNextWord();
                    return;
                } else {
                    code_activity.resetLayout(0);
                    return;
                }
            case 4:
                if (code_activity.containerLayout.isShown()) {
                    code_activity.containerLayout.setVisibility(8);
                    return;
                }
                code_activity.containerLayout.setVisibility(0);
                code_activity.helpText.setVisibility(8);
                return;
            case 5:
                // Upper bound 30: a press at 30 keeps the size but still stores and reapplies it.
                if (code_activity.textSize < 30) {
                    code_activity.textSize++;
                }
                SharedPreferences.Editor prefsEdit = code_activity.config.prefs.edit();
                prefsEdit.putInt("fontsize", code_activity.textSize);
                prefsEdit.apply();
                code_activity.applyTextSize();
                return;
            case 6:
                if (code_activity.textSize > 12) {
                    code_activity.textSize--;
                }
                // Reuses the editor variable declared in case 5, which is legal because all cases
                // share one switch scope; the size stops at 12.
                prefsEdit = code_activity.config.prefs.edit();
                prefsEdit.putInt("fontsize", code_activity.textSize);
                prefsEdit.apply();
                code_activity.applyTextSize();
                return;
            case 7:
                // Codes 7, 8 and 9 toggle font themes 1, 2 and 3. The active theme goes back to 0,
                // and any other is replaced; for example, 7 then 9 gives 3.
                if (code_activity.fontTheme == 1) {
                    code_activity.fontTheme = 0;
                } else {
                    code_activity.fontTheme = 1;
                }
                code_activity.saveFontTheme();
                return;
            case 8:
                if (code_activity.fontTheme == 2) {
                    code_activity.fontTheme = 0;
                } else {
                    code_activity.fontTheme = 2;
                }
                code_activity.saveFontTheme();
                return;
            case 9:
                if (code_activity.fontTheme == 3) {
                    code_activity.fontTheme = 0;
                } else {
                    code_activity.fontTheme = 3;
                }
                code_activity.saveFontTheme();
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
