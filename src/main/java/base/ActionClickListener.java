/*
 * Handles taps on the action buttons of the word exercises and the policy screen, picking the work
 * by kind and casting the stored activity to the screen that kind belongs to. For type03, kind 0
 * takes back the last chosen letter, and kind 1 either checks the built word (updating score,
 * history and both databases) or moves on to the next word. Kinds 3 and 4 pass the tap to the
 * type05 and type06 screens, and kind 5 records the accepted policy. The activity must be of the
 * class its kind casts to, or the cast throws.
 */
package base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type03;
import com.alritor.module_learn_words.Code_module_learn_words_activity_type05;
import com.alritor.module_learn_words.Code_module_learn_words_activity_type06;

/**
 * The click of a screen's action button; the kind tells the screen and the button.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 2 and any other value without a case fall to the default and
     * do nothing.
     */
    public final int kind;
    public final Activity activity;

    public ActionClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public ActionClickListener(Activity activity, int kind) {
        this(kind, activity);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // type03, erase: the last chosen letter goes back to the board
                Code_module_learn_words_activity_type03 type03 = (Code_module_learn_words_activity_type03) activity;
                // With only one letter left, removing it leaves the word empty, so the check
                // button is hidden as well.
                if (type03.letterOrder.size() == 1) {
                    type03.checkButton.setEnabled(false);
                    type03.checkButton.setVisibility(View.GONE);
                }
                type03.skipButton.setEnabled(false);
                type03.skipButton.setVisibility(View.GONE);
                // Needs at least one chosen letter and a non-empty answer; every tile whose tag
                // equals the removed value is shown and enabled again.
                Integer last = type03.letterOrder.remove(type03.letterOrder.size() - 1);
                for (View tile : type03.letterViews) {
                    if (last.equals(tile.getTag())) {
                        tile.setEnabled(true);
                        tile.setVisibility(View.VISIBLE);
                    }
                }
                String answer = type03.answerInput.getText().toString();
                // Drops the last character, so the typed text stays in step with the shortened
                // letterOrder.
                type03.answerInput.setText(answer.substring(0, answer.length() - 1));
                break;
            }
            case 1: {
                // type03, check the built word (6 points, history E or F), or go on to the next word
                Code_module_learn_words_activity_type03 type03 = (Code_module_learn_words_activity_type03) activity;
                // A disabled check button means this word was already checked, so this tap only
                // hides the feedback and shows the next word.
                if (!type03.checkButton.isEnabled()) {
                    type03.feedbackText.setVisibility(View.GONE);
                    type03.showWords();
                    break;
                }
                type03.checkButton.setEnabled(false);
                type03.checkButton.setVisibility(View.GONE);
                type03.skipButton.setText(type03.hintLabel);
                String word = type03.pendingWords.get(0);
                int score = type03.pendingStates.get(0);
                String history = type03.pendingDates.get(0);
                // The head entries of the five pending lists describe the current word, and the
                // comparison ignores case.
                if (type03.answerInput.getText().toString().equalsIgnoreCase(type03.pendingSpellings.get(0))) {
                    type03.answerInput.setTextColor(type03.feedbackTextColor);
                    // Score moves in steps of 6 toward the 0 and 120 ends: a right answer at 114
                    // gives 120, a wrong answer at 0 stays 0, and a score at 120 does not grow.
                    if (score != 120) score += 6;
                    history += "E";
                } else {
                    type03.answerInput.setTextColor(type03.rippleColor);
                    type03.feedbackText.setText(type03.pendingSpellings.get(0).toUpperCase());
                    type03.feedbackText.setVisibility(View.VISIBLE);
                    if (score != 0) score -= 6;
                    history += "F";
                }
                // Caps the history at 1000 letters by dropping the oldest one, so 1001 letters
                // become the last 1000.
                if (history.length() > 1000) history = history.substring(1);
                // A word still under 120 is queued again at the end with its new score and
                // history; the head copy is removed below, so the five lists stay in step.
                if (score != 120) {
                    type03.pendingWords.add(word);
                    type03.pendingMeanings.add(type03.pendingMeanings.get(0));
                    type03.pendingSpellings.add(type03.pendingSpellings.get(0));
                    type03.pendingStates.add(score);
                    type03.pendingDates.add(history);
                }
                type03.wordDb.openDatabase();
                type03.wordDb.beginTransaction();
                // A stored state of 2 is never changed here; otherwise 120 sets 2, any other
                // non-zero score sets 1, and 0 leaves the stored state as it is.
                if (type03.wordDb.getOrInsertState(word) != 2) {
                    if (score == 120) type03.wordDb.updateState(word, 2);
                    else if (score != 0) type03.wordDb.updateState(word, 1);
                }
                type03.wordDb.setTransactionSuccessful();
                type03.wordDb.endTransaction();
                type03.wordDb.close();
                type03.statDb.openDatabase();
                type03.statDb.beginTransaction();
                type03.statDb.updateProgress(type03.config.counter, type03.config.tableName, word, score, history);
                type03.statDb.setTransactionSuccessful();
                type03.statDb.endTransaction();
                type03.statDb.close();
                // The head is removed only after it was copied to the end, so when it is the only
                // unfinished word, it comes up again as the next one.
                type03.pendingWords.remove(0);
                type03.pendingMeanings.remove(0);
                type03.pendingSpellings.remove(0);
                type03.pendingStates.remove(0);
                type03.pendingDates.remove(0);
                break;
            }
            case 3:
                ((Code_module_learn_words_activity_type05) activity).checkAnswer();
                break;
            case 4:
                ((Code_module_learn_words_activity_type06) activity).checkAnswer();
                break;
            case 5:
                // policy screen: accepting stores it, so the main screen does not open it again
                activity.getSharedPreferences("prefspolycy", Context.MODE_PRIVATE).edit().putInt("polycy", 1).apply();
                activity.finish();
                break;
            default:
                break;
        }
    }
}
