/*
 * Plays the two choice exercises of category 1, reaching each through ExerciseRoute.open with
 * fresh stats and waiting for the first question. Options are tapped by matching visible button
 * text against the expected answer. The score, progress string and learning state are then read
 * straight from the SQLite files. A right answer adds 10 to a word's count and appends "I", while
 * a wrong one in type02 takes 10 away and appends "J".
 */
package com.alritor.module_learn_words;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chart.OptionChartView;

import static com.alritor.module_learn_words.ExerciseRoute.open;
import static com.alritor.module_learn_words.WordCardsTest.value;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Choosing the translation (type01) and the English word (type02) in the first category. */
@RunWith(RobolectricTestRunner.class)
public class ChooseTranslationTest {

    /** Waits for the worker thread's words and the first question it hands to the UI thread. */
    static void awaitQuestion(MaterialButton firstOption) throws InterruptedException {
        // Each round sleeps 10 ms, then runs the tasks posted to the main looper, for up to 500
        // rounds; the final assert fails the test if the first option never becomes enabled.
        for (int i = 0; i < 500 && !firstOption.isEnabled(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(firstOption.isEnabled());
    }

    static MaterialButton option(MaterialButton[] options, String text, boolean right) {
        for (MaterialButton option : options) {
            // Returns the first visible button whose text equals text when right is true, or
            // differs from it when right is false, so false picks a visible wrong option; hidden
            // buttons are skipped.
            if (option.getVisibility() == View.VISIBLE && option.getText().toString().equals(text) == right) {
                return option;
            }
        }
        // No matching button fails the test with the text looked for as the message.
        throw new AssertionError(text);
    }

    static String stat(android.content.Context context, String column, String type, String word) {
        // Category is fixed at 1; the column name is joined into the SQL, so only a fixed name
        // such as count or progress may be passed.
        return value(context, "StatSaveLearnWords.db",
                "SELECT " + column + " FROM learnwordsstattable WHERE category = 1 AND type = ? AND word = ?", type, word);
    }

    static String state(android.content.Context context, String word) {
        return value(context, "base_module_statistics.db", "SELECT state FROM table_module_statistics WHERE word = ?", word);
    }

    @Test
    public void rightAnswersLearnEveryWordAndEndWithTheChartList() throws Exception {
        Code_module_learn_words_activity_type01 quiz = open(Code_module_learn_words_activity_type01.class, "type01", 0, "");
        MaterialButton[] options = {quiz.optionButton1, quiz.optionButton2, quiz.optionButton3, quiz.optionButton4};
        awaitQuestion(quiz.optionButton1);
        String first = quiz.pendingIds.get(0);

        // pendingMeanings[0] is the translation asked for pendingIds[0], the word under test.
        option(options, quiz.pendingMeanings.get(0), true).performClick();

        // From count 0 and an empty history, one right answer stores 10 and "I" and moves the
        // word's main-screen state to 1.
        assertEquals("10", stat(quiz, "count", "type01", first));
        assertEquals("I", stat(quiz, "progress", "type01", first));
        assertEquals("1", state(quiz, first));
        assertEquals(View.VISIBLE, quiz.nextButton.getVisibility());
        // Keeps answering right until pendingIds is empty; the answers counter stops the loop at
        // 100 so a word that never leaves the queue fails instead of hanging.
        for (int answers = 1; !quiz.pendingIds.isEmpty(); answers++) {
            assertTrue(answers < 100);
            quiz.nextButton.performClick();
            option(options, quiz.pendingMeanings.get(0), true).performClick();
        }
        // The Next tap after the queue empties shows the word list.
        quiz.nextButton.performClick();

        // Twelve right answers at 10 each give 120 and twelve "I"s, and the state becomes 2.
        assertEquals("120", stat(quiz, "count", "type01", first));
        assertEquals("IIIIIIIIIIII", stat(quiz, "progress", "type01", first));
        assertEquals("2", state(quiz, first));
        assertEquals(View.VISIBLE, quiz.wordList.getVisibility());
        RecyclerView.Adapter adapter = quiz.wordList.getAdapter();
        assertEquals(quiz.wordIds.size(), adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(quiz.wordList, 0);
        adapter.bindViewHolder(row, 0);
        OptionChartView chart = (OptionChartView) ((app.holder.Type01ViewHolder) row).rootLayout.getChildAt(0);
        // The first row's chart holds 13 values, the last one 120, equal to the stored count.
        assertEquals(13, chart.data.size());
        assertEquals(120f, ((Number) chart.data.get(12)).floatValue(), 0f);
    }

    @Test
    public void aWrongAnswerTakesTenAwayButKeepsTheLearningState() throws Exception {
        Code_module_learn_words_activity_type02 quiz = open(Code_module_learn_words_activity_type02.class, "type02", 0, "");
        MaterialButton[] options = {quiz.answerButton1, quiz.answerButton2, quiz.answerButton3, quiz.answerButton4};
        awaitQuestion(quiz.answerButton1);
        String word = (String) quiz.sessionWords.get(0);
        option(options, (String) quiz.sessionAnswers.get(0), true).performClick();
        // Answers right until word is again at the head of sessionWords, so the wrong answer below
        // lands on a word that already scored once.
        while (!word.equals(quiz.sessionWords.get(0))) {
            quiz.nextButton.performClick();
            option(options, (String) quiz.sessionAnswers.get(0), true).performClick();
        }
        quiz.nextButton.performClick();
        MaterialButton wrong = option(options, (String) quiz.sessionAnswers.get(0), false);
        MaterialButton right = option(options, (String) quiz.sessionAnswers.get(0), true);

        wrong.performClick();

        // The wrong button takes wrongAnswerColor and the right one is shown in
        // correctAnswerColor.
        assertEquals(quiz.wrongAnswerColor, wrong.getCurrentTextColor());
        assertEquals(quiz.correctAnswerColor, right.getCurrentTextColor());
        // 10 − 10 gives 0 and history "IJ", while the state stays 1.
        assertEquals("0", stat(quiz, "count", "type02", word));
        assertEquals("IJ", stat(quiz, "progress", "type02", word));
        assertEquals("1", state(quiz, word));
    }
}
