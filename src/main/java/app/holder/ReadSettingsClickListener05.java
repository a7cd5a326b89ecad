package app.holder;

import android.content.SharedPreferences;
import android.view.View;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type05;

/**
 * One listener class serves every settings button of the type-05 screen; the type given at
 * construction picks the action.
 */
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
                // Help and the container are shown one at a time: opening help hides the
                // container, and case 4 does the reverse.
                if (code_activity.textview02.isShown()) {
                    code_activity.textview02.setVisibility(8);
                    return;
                }
                code_activity.textview02.setVisibility(0);
                code_activity.layout03.setVisibility(8);
                return;
            case 1:
                code_activity.i03 = 3;
                code_activity.st02f01();
                return;
            case 2:
                code_activity.i03 = 4;
                code_activity.st02f01();
                return;
            case 3:
                // A visible word list (0 is VISIBLE) moves on to the next word, otherwise the list
                // is shown again from position 0.
                if (code_activity.recyclerview01.getVisibility() == 0) {
                    code_activity.st09f01();
                    return;
                } else {
                    code_activity.type05_display(0);
                    return;
                }
            case 4:
                if (code_activity.layout03.isShown()) {
                    code_activity.layout03.setVisibility(8);
                    return;
                }
                code_activity.layout03.setVisibility(0);
                code_activity.textview02.setVisibility(8);
                return;
            case 5:
                // Font size is kept within 12 to 30; at the limit the unchanged value is still
                // saved and applied.
                if (code_activity.i02 < 30) {
                    code_activity.i02++;
                }
                // Saved under the same "fontsize" key as the other screens, so one size setting is
                // shared.
                SharedPreferences.Editor editors = code_activity.config.prefs.edit();
                editors.putInt("fontsize", code_activity.i02);
                editors.apply();
                code_activity.applyTextSize();
                return;
            case 6:
                if (code_activity.i02 > 12) {
                    code_activity.i02--;
                }
                SharedPreferences.Editor editors2 = code_activity.config.prefs.edit();
                editors2.putInt("fontsize", code_activity.i02);
                editors2.apply();
                code_activity.applyTextSize();
                return;
            case 7:
                // Cases 7 to 9 each toggle their own style; choosing the active style again
                // returns it to 0.
                if (code_activity.i01 == 1) {
                    code_activity.i01 = 0;
                } else {
                    code_activity.i01 = 1;
                }
                code_activity.st03f01();
                return;
            case 8:
                if (code_activity.i01 == 2) {
                    code_activity.i01 = 0;
                } else {
                    code_activity.i01 = 2;
                }
                code_activity.st03f01();
                return;
            case 9:
                if (code_activity.i01 == 3) {
                    code_activity.i01 = 0;
                } else {
                    code_activity.i01 = 3;
                }
                code_activity.st03f01();
                return;
            case 10:
                code_activity.i03 = 1;
                code_activity.st02f01();
                return;
            // Every type other than 0 to 10 selects colour theme 2.
            default:
                code_activity.i03 = 2;
                code_activity.st02f01();
                return;
        }
    }
}
