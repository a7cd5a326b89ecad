/*
 * Routes each click on the word-card screen's menu by the type fixed at construction: panel
 * toggles, text-size steps, font toggles and colour-theme choices. Each branch changes fields of
 * the shared activity and then calls a save or apply method on it, so the screen refreshes from
 * that state.
 */
package app.holder;

import android.content.SharedPreferences;
import android.view.View;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type00;

/**
 * One listener class serves every menu button of the word-card screen; the type given at
 * construction picks the action.
 */
public final class Type00ClickListener implements View.OnClickListener {
    public final Code_module_learn_words_activity_type00 app;
    public final int type;

    public Type00ClickListener(Code_module_learn_words_activity_type00 code_activity, int type) {
        this.type = type;
        this.app = code_activity;
    }

    @Override
    public void onClick(View view) {
        Code_module_learn_words_activity_type00 code_activity = this.app;
        switch (this.type) {
            case 0:
                // Help and the settings panel are shown one at a time, as in case 2.
                if (code_activity.helpText.isShown()) {
                    code_activity.helpText.setVisibility(View.GONE);
                    return;
                }
                code_activity.helpText.setVisibility(View.VISIBLE);
                code_activity.containerLayout.setVisibility(View.GONE);
                return;
            // Types 1, 8 and 9 pick colour themes 4, 1 and 2, and any type above 9 falls to the
            // default branch, which picks theme 3.
            case 1:
                code_activity.colorTheme = 4;
                code_activity.saveColorTheme();
                return;
            case 2:
                // isShown also requires every ancestor to be visible, so a panel inside a hidden
                // parent counts as hidden and takes the branch that makes it visible.
                if (code_activity.containerLayout.isShown()) {
                    code_activity.containerLayout.setVisibility(View.GONE);
                    return;
                }
                code_activity.containerLayout.setVisibility(View.VISIBLE);
                code_activity.helpText.setVisibility(View.GONE);
                return;
            case 3:
            case 4:
                // The size is kept within 12 to 30.
                if (this.type == 3 && code_activity.fontSize < 30) {
                    code_activity.fontSize++;
                } else if (this.type == 4 && code_activity.fontSize > 12) {
                    code_activity.fontSize--;
                }
                // The size is stored under "fontsize" with apply, which writes in the background,
                // before applyFontSize refreshes the views. At a limit, the unchanged value is
                // written again.
                SharedPreferences.Editor editor = code_activity.megaConfig.prefs.edit();
                editor.putInt("fontsize", code_activity.fontSize);
                editor.apply();
                code_activity.applyFontSize();
                return;
            case 5:
            case 6:
            case 7:
                // Cases 5 to 7 toggle fonts 1 to 3; choosing the active one falls back to 0.
                int font = this.type - 4;
                code_activity.fontTheme = code_activity.fontTheme == font ? 0 : font;
                code_activity.saveFontTheme();
                return;
            case 8:
                code_activity.colorTheme = 1;
                code_activity.saveColorTheme();
                return;
            case 9:
                code_activity.colorTheme = 2;
                code_activity.saveColorTheme();
                return;
            default:
                code_activity.colorTheme = 3;
                code_activity.saveColorTheme();
                return;
        }
    }
}
