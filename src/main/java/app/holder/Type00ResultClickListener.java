package app.holder;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type00;

/**
 * An answer button of the word-card screen: the user rates the shown word. Slot 0 "don't know"
 * (state 0), slot 1 "know" (state 2), slot 2 "still learning" (state 1), slot 3 skips to the next
 * card. The state goes to base_module_statistics.db and the word's type00 row to 120 (known) or 0
 * (to learn), the mark the other exercises queue their words by.
 */
public final class Type00ResultClickListener implements View.OnClickListener {
    public final Code_module_learn_words_activity_type00 app;
    public final int slot;

    public Type00ResultClickListener(Code_module_learn_words_activity_type00 code_activity, int slot) {
        this.slot = slot;
        this.app = code_activity;
    }

    @Override
    public void onClick(View view) {
        Code_module_learn_words_activity_type00 code_activity = this.app;
        int result;
        int color;
        // Result order doesn't follow slot order: slot 1 gives 2 and slot 2 gives 1.
        if (slot == 0) {
            result = 0;
            color = 2131099859;
        } else if (slot == 1) {
            result = 2;
            color = 2131099860;
        } else if (slot == 2) {
            result = 1;
            color = 2131099861;
        } else {
            // Skipping writes nothing and leaves the buttons enabled.
            code_activity.nextWord();
            return;
        }
        // currentIndex must be valid for wordIds, groupLabels, answerResults and answerColors,
        // which stay in step by index.
        int index = code_activity.currentIndex;
        String wordId = code_activity.wordIds.get(index);
        // The database is opened and closed for each tap, and the state write has its own
        // transaction.
        code_activity.learnDb.openDatabase();
        code_activity.learnDb.beginTransaction();
        code_activity.learnDb.updateState(wordId, result);
        code_activity.learnDb.setTransactionSuccessful();
        code_activity.learnDb.endTransaction();
        code_activity.learnDb.close();
        code_activity.statDb.openDatabase();
        // Only "know" (2) scores 120. "Still learning" and "don't know" both reset the word to 0.
        code_activity.statDb.updateProgress(code_activity.megaConfig.counter, code_activity.megaConfig.tableName,
                wordId, result == 2 ? 120 : 0, code_activity.groupLabels.get(index));
        code_activity.statDb.close();
        // The rating and its colour are kept per card index.
        code_activity.answerResults.set(index, result);
        // getColor resolves the resource id to a colour value for the current theme.
        code_activity.answerColors.set(index, ContextCompat.getColor(code_activity, color));
        // One rating per visit: moving to another card enables the buttons again.
        code_activity.answerButton1.setEnabled(false);
        code_activity.answerButton2.setEnabled(false);
        code_activity.answerButton3.setEnabled(false);
        code_activity.answerButton4.setEnabled(false);
        code_activity.showCurrentWord();
    }
}
