/*
 * Handles two buttons of the type04 spelling practice, picked by the type code. Code 0 takes back
 * the last chosen letter. Any other code either grades the typed answer or, once graded, moves on
 * to the next word. Grading works on the head of five parallel lists of words, meanings,
 * phonetics, scores and history strings, which must stay the same length and index-aligned. It
 * updates the head's score and history, requeues the head at the tail unless it reached 120,
 * records the result in two databases and then drops the head.
 */
package app.holder;

import android.view.View;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type04;

import util.StringHelper;

public final class AnswerClickListener04 implements View.OnClickListener {
    public final Code_module_learn_words_activity_type04 app;
    public final int type;

    public AnswerClickListener04(Code_module_learn_words_activity_type04 code_activity, int type) {
        this.type = type;
        this.app = code_activity;
    }

    @Override
    public void onClick(View view) {
        Code_module_learn_words_activity_type04 code_activity = this.app;
        switch (this.type) {
            case 0:
                String answerText;
                // With one letter left, removing it leaves nothing to check, so the check button
                // is hidden; the undo needs at least one selected letter, since an empty list
                // makes get(size - 1) throw.
                if (code_activity.selectedLetters.size() == 1) {
                    code_activity.checkButton.setEnabled(false);
                    code_activity.checkButton.setVisibility(8);
                }
                code_activity.nextButton.setEnabled(false);
                code_activity.nextButton.setVisibility(8);
                // Give back the letter view that holds the last selected letter
                for (int i = 0; i < code_activity.letterViews.size(); i++) {
                    // Letter views are matched by their Integer tag against the last selected
                    // value, and the matching view is enabled and made visible again (0 is
                    // View.VISIBLE).
                    if (((Integer) code_activity.letterViews.get(i).getTag()).intValue() == ((Integer) code_activity.selectedLetters.get(code_activity.selectedLetters.size() - 1)).intValue()) {
                        code_activity.selectedLetters.remove(code_activity.selectedLetters.size() - 1);
                        code_activity.letterViews.get(i).setEnabled(true);
                        code_activity.letterViews.get(i).setVisibility(0);
                        // Setting i to the size ends the loop after the first match, so only one
                        // letter is removed and restored even if tags repeat.
                        i = code_activity.letterViews.size();
                    }
                }
                answerText = code_activity.answerInput.getText().toString();
                // Drops the final character so the field mirrors the removed letter, e.g. "CAT"
                // becomes "CA"; an empty field would make substring throw.
                code_activity.answerInput.setText(answerText.substring(0, answerText.length() - 1));
                return;
            default:
                int temp;
                // An enabled check button means the current word is not graded yet; after grading
                // it is disabled, so the next click on this button takes the advance branch at the
                // end.
                if (code_activity.checkButton.isEnabled()) {
                    code_activity.checkButton.setEnabled(false);
                    code_activity.checkButton.setVisibility(8);
                    code_activity.nextButton.setText(code_activity.skipText);
                    // Index 0 of each parallel list is the word on screen.
                    temp = ((Integer) code_activity.unlearnedScores.get(0)).intValue();
                    String last = (String) code_activity.unlearnedSources.get(0);
                    // The score moves by 6 per answer between 0 and 120; the history gets "E" or "F" appended
                    if (code_activity.answerInput.getText().toString().toUpperCase().equals(((String) code_activity.unlearnedPhonetics.get(0)).toUpperCase())) {
                        code_activity.answerInput.setTextColor(code_activity.secondaryTextColor);
                        if (temp != 120) {
                            temp += 6;
                        }
                        last = StringHelper.concat(last, "E");
                    } else {
                        code_activity.answerInput.setTextColor(code_activity.accentColor);
                        code_activity.hintLabel.setText(((String) code_activity.unlearnedPhonetics.get(0)).toUpperCase());
                        code_activity.hintLabel.setVisibility(0);
                        if (temp != 0) {
                            temp -= 6;
                        }
                        last = StringHelper.concat(last, "F");
                    }
                    // Caps the history at 1000 characters by dropping the oldest one. A
                    // 1000-character history grows to 1001 and is cut back to 1000.
                    if (last.length() > 1000) {
                        last = last.substring(1);
                    }
                    // The head is updated before it is copied to the tail, so the requeued copy
                    // carries the new score and history.
                    code_activity.unlearnedScores.set(0, temp);
                    code_activity.unlearnedSources.set(0, last);
                    // Words that are not fully learned are queued again at the end
                    if (temp != 120) {
                        code_activity.unlearnedWords.add((String) code_activity.unlearnedWords.get(0));
                        code_activity.unlearnedMeanings.add((String) code_activity.unlearnedMeanings.get(0));
                        code_activity.unlearnedPhonetics.add((String) code_activity.unlearnedPhonetics.get(0));
                        code_activity.unlearnedScores.add((Integer) code_activity.unlearnedScores.get(0));
                        code_activity.unlearnedSources.add((String) code_activity.unlearnedSources.get(0));
                    }
                    // The word's state is raised only while it is below 2: a score of 120 sets 2,
                    // any other nonzero score sets 1, and a score of 0 leaves it unchanged.
                    code_activity.defaultDb.openDatabase();
                    code_activity.defaultDb.beginTransaction();
                    if (code_activity.defaultDb.getOrInsertState((String) code_activity.unlearnedWords.get(0)) != 2) {
                        if (temp == 120) {
                            code_activity.defaultDb.updateState((String) code_activity.unlearnedWords.get(0), 2);
                        } else if (temp != 0) {
                            code_activity.defaultDb.updateState((String) code_activity.unlearnedWords.get(0), 1);
                        }
                    }
                    code_activity.defaultDb.setTransactionSuccessful();
                    code_activity.defaultDb.endTransaction();
                    code_activity.defaultDb.close();
                    code_activity.statDb.openDatabase();
                    code_activity.statDb.beginTransaction();
                    // Still reads the word at index 0; this must run before the head is removed
                    // below, or the next word would be recorded instead.
                    code_activity.statDb.updateProgress(code_activity.config.counter, code_activity.config.tableName, (String) code_activity.unlearnedWords.get(0), temp, last);
                    code_activity.statDb.setTransactionSuccessful();
                    code_activity.statDb.endTransaction();
                    code_activity.statDb.close();
                    // All five lists drop their head together to keep them aligned; a requeued
                    // word is now the last entry.
                    code_activity.unlearnedWords.remove(0);
                    code_activity.unlearnedMeanings.remove(0);
                    code_activity.unlearnedPhonetics.remove(0);
                    code_activity.unlearnedScores.remove(0);
                    code_activity.unlearnedSources.remove(0);
                    return;
                }
                // Advance branch: the hint from a wrong answer is hidden before the next word is
                // shown.
                code_activity.hintLabel.setVisibility(8);
                code_activity.showWordPractice();
                return;
        }
    }
}
