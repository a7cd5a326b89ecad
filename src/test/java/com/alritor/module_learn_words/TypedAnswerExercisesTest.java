/*
 * Checks the two typed-answer screens, type05 and type06, which follow one flow. Each opens at
 * score 16 with chart GG. An empty submission leaves the stored row unchanged. A correct answer in
 * any letter case raises the score to 24 and sets the word's state to 1. A wrong answer lowers the
 * score to 8 and shows the expected answer in capitals. The second tap on the check button moves
 * on, so the next pending word and answer are read again before the miss.
 */
package com.alritor.module_learn_words;

import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.alritor.module_learn_words.ExerciseRoute.open;
import static com.alritor.module_learn_words.ExerciseRoute.state;
import static com.alritor.module_learn_words.ExerciseRoute.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** type05 and type06: the answer is typed, then checked; an empty one is not judged. */
@RunWith(RobolectricTestRunner.class)
public class TypedAnswerExercisesTest {

    @Test
    public void type05TypedTranslationScoresUpOrDownAndEmptyIsNotJudged() throws Exception {
        Code_module_learn_words_activity_type05 screen = open(Code_module_learn_words_activity_type05.class, "type05", 16, "GG");
        String word = screen.pendingWords.get(0), answer = screen.pendingAnswers.get(0);
        // The check button stays hidden while the input is empty, so the empty case is sent
        // through the keyboard Done action instead.
        assertFalse(screen.checkButton.isShown());
        screen.answerInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("16 GG", stored(screen, "type05", word));
        assertTrue(screen.answerInput.isEnabled());

        // Lower-casing the correct answer shows that the comparison ignores letter case.
        screen.answerInput.setText(answer.toLowerCase());
        assertTrue(screen.checkButton.isShown());
        screen.checkButton.performClick();
        assertEquals("24 GGG", stored(screen, "type05", word));
        assertEquals(1, state(screen, word));
        // Once an answer is judged, the input is locked until the check button is pressed again.
        assertFalse(screen.answerInput.isEnabled());

        // This tap moves to the next word, so index 0 of both pending lists now holds a new pair.
        screen.checkButton.performClick();
        word = screen.pendingWords.get(0);
        answer = screen.pendingAnswers.get(0);
        // Adding one letter makes the answer wrong without making it empty, so it is judged as a
        // miss.
        screen.answerInput.setText(answer + "x");
        screen.answerInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("8 GGH", stored(screen, "type05", word));
        // After a miss, the feedback shows the expected answer in upper case.
        assertEquals(answer.toUpperCase(), screen.feedbackText.getText().toString());
    }

    @Test
    public void type06TypedEnglishWordScoresUpOrDownAndEmptyIsNotJudged() throws Exception {
        Code_module_learn_words_activity_type06 screen = open(Code_module_learn_words_activity_type06.class, "type06", 16, "GG");
        String word = screen.wordListNew.get(0), answer = screen.tListNew.get(0);
        assertFalse(screen.checkButton.isShown());
        screen.answerInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("16 GG", stored(screen, "type06", word));

        // Upper case here and lower case in type05, so both directions of case are accepted.
        screen.answerInput.setText(answer.toUpperCase());
        screen.checkButton.performClick();
        assertEquals("24 GGG", stored(screen, "type06", word));
        assertEquals(1, state(screen, word));

        screen.checkButton.performClick();
        word = screen.wordListNew.get(0);
        answer = screen.tListNew.get(0);
        // The wrong answer is prefixed here and submitted with the button, where type05 used a
        // suffix and Done, so the two tests cover both submit paths.
        screen.answerInput.setText("x" + answer);
        screen.checkButton.performClick();
        assertEquals("8 GGH", stored(screen, "type06", word));
        assertEquals(answer.toUpperCase(), screen.feedbackText.getText().toString());
    }
}
