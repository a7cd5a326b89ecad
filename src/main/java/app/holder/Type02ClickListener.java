package app.holder;

import android.content.SharedPreferences;
import android.view.View;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type02;

/**
 * One listener class serves every button of the type-02 screen; the type given at construction
 * picks the action: 0 and 10 to 14 the answers, 15 the next question, 16 to 18 the help, list and
 * settings toggles, 1 and 2 the text size, 3 to 5 the fonts, 6 to 9 the colour themes.
 */
public final class Type02ClickListener implements View.OnClickListener {
    public final Code_module_learn_words_activity_type02 app;
    public final int type;

    public Type02ClickListener(Code_module_learn_words_activity_type02 code_activity, int type) {
        this.type = type;
        this.app = code_activity;
    }

    @Override
    public void onClick(View view) {
        Code_module_learn_words_activity_type02 code_activity = this.app;
        switch (this.type) {
            // Answer buttons use type 0 and then 10 to 14, mapping to options 0 to 5, because
            // types 1 to 9 are the settings buttons.
            case 0:
                code_activity.checkAnswer(0, code_activity.answerButton1);
                return;
            case 10:
                code_activity.checkAnswer(1, code_activity.answerButton2);
                return;
            case 11:
                code_activity.checkAnswer(2, code_activity.answerButton3);
                return;
            case 12:
                code_activity.checkAnswer(3, code_activity.answerButton4);
                return;
            case 13:
                code_activity.checkAnswer(4, code_activity.answerButton5);
                return;
            case 14:
                code_activity.checkAnswer(5, code_activity.answerButton6);
                return;
            case 15:
                // Hidden at once, before buildQuestion sets up the next question.
                code_activity.nextButton.setVisibility(View.GONE);
                code_activity.buildQuestion();
                return;
            case 16:
                // Help and the settings panel are shown one at a time, as in case 18.
                if (code_activity.helpTextView.isShown()) {
                    code_activity.helpTextView.setVisibility(View.GONE);
                    // Closing help doesn't reopen the settings panel.
                    return;
                }
                code_activity.helpTextView.setVisibility(View.VISIBLE);
                code_activity.containerLayout.setVisibility(View.GONE);
                return;
            case 17:
                // A toggle: with the list showing it returns to a question, otherwise resetView(0)
                // runs.
                if (code_activity.wordListView.getVisibility() == View.VISIBLE) {
                    code_activity.buildQuestion();
                } else {
                    code_activity.resetView(0);
                }
                return;
            case 18:
                if (code_activity.containerLayout.isShown()) {
                    code_activity.containerLayout.setVisibility(View.GONE);
                    return;
                }
                code_activity.containerLayout.setVisibility(View.VISIBLE);
                code_activity.helpTextView.setVisibility(View.GONE);
                return;
            case 1:
            case 2:
                // The size is kept within 12 to 30.
                if (this.type == 1 && code_activity.fontSize < 30) {
                    code_activity.fontSize++;
                } else if (this.type == 2 && code_activity.fontSize > 12) {
                    code_activity.fontSize--;
                }
                // Written even when the size sat at a limit. The type00, type01 and type03
                // listeners use the same "fontsize" key.
                SharedPreferences.Editor editor = code_activity.megaConfig.prefs.edit();
                editor.putInt("fontsize", code_activity.fontSize);
                editor.apply();
                // Applied after saving, so the text matches the stored size.
                code_activity.applyTextSize();
                return;
            case 3:
            case 4:
            case 5:
                // Cases 3 to 5 toggle fonts 1 to 3; choosing the active one falls back to 0.
                int font = this.type - 2;
                code_activity.fontStyle = code_activity.fontStyle == font ? 0 : font;
                code_activity.saveFontStyle();
                return;
            default:
                // Types 6 to 9 give themes 1 to 4. Any other unlisted type also lands here and
                // gives type minus 5.
                code_activity.colorTheme = this.type - 5;
                code_activity.saveColorTheme();
                return;
        }
    }
}
