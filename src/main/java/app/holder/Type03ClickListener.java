/*
 * Dispatches each menu click on the type-03 screen by the type fixed at construction and changes
 * the activity's state directly: panel visibility, colour theme, font or text size. Each change is
 * followed by the activity's save or apply call. The help and settings panels are kept exclusive,
 * so showing one hides the other.
 */
package app.holder;

import android.view.View;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type03;

/**
 * The menu buttons of the type-03 screen, by type: 0 help, 1 to 2 and 10 to 11 colour themes 3, 4,
 * 1 and 2, 3 word list or exercise, 4 settings row, 5 and 6 text size up and down, 7 to 9 fonts.
 */
public final class Type03ClickListener implements View.OnClickListener {
    public final Code_module_learn_words_activity_type03 app;
    public final int type;

    public Type03ClickListener(Code_module_learn_words_activity_type03 activity, int type) {
        this.type = type;
        this.app = activity;
    }

    @Override
    public void onClick(View view) {
        Code_module_learn_words_activity_type03 activity = this.app;
        switch (this.type) {
            case 0:
                if (activity.helpText.isShown()) {
                    activity.helpText.setVisibility(View.GONE);
                    return;
                }
                activity.helpText.setVisibility(View.VISIBLE);
                activity.containerLayout.setVisibility(View.GONE);
                return;
            case 1:
                activity.colorTheme = 3;
                activity.saveColorTheme();
                return;
            case 2:
                activity.colorTheme = 4;
                activity.saveColorTheme();
                return;
            case 3:
                // With the word list visible, showWords is called; otherwise resetWordList(0) is
                // called, so this one button switches between the two states.
                if (activity.wordList.getVisibility() == View.VISIBLE) {
                    activity.showWords();
                } else {
                    activity.resetWordList(0);
                }
                return;
            case 4:
                if (activity.containerLayout.isShown()) {
                    activity.containerLayout.setVisibility(View.GONE);
                    return;
                }
                activity.containerLayout.setVisibility(View.VISIBLE);
                activity.helpText.setVisibility(View.GONE);
                return;
            case 5:
            case 6:
                // The size steps by one within 12 to 30. At a limit nothing changes, but the value
                // is still saved and applied; for example, type 5 at 30 leaves 30.
                if (this.type == 5 && activity.fontSize < 30) {
                    activity.fontSize++;
                } else if (this.type == 6 && activity.fontSize > 12) {
                    activity.fontSize--;
                }
                activity.config.prefs.edit().putInt("fontsize", activity.fontSize).apply();
                activity.applyTextSize();
                return;
            case 7:
            case 8:
            case 9:
                // Each of the three fonts toggles: choosing the active one again sets 0.
                int font = this.type - 6;
                activity.fontType = activity.fontType == font ? 0 : font;
                activity.saveFontType();
                return;
            case 10:
                activity.colorTheme = 1;
                activity.saveColorTheme();
                return;
            // Type 11, and any type not listed above, selects theme 2.
            default:
                activity.colorTheme = 2;
                activity.saveColorTheme();
                return;
        }
    }
}
