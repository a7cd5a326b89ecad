/*
 * Plays the two letter-tile exercises, type03 and type04, with every word of the category seeded
 * at count 12 and history "EE". It also checks type03's menu buttons. Each tile carries its
 * position in the spelling as its tag, so tapping tags in order spells the word and tapping them
 * backward spells it wrong. A correct word adds 6 and appends "E", giving 18 "EEE", while a wrong
 * one takes 6 away and appends "F", giving 6 "EEF".
 */
package com.alritor.module_learn_words;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.alritor.module_learn_words.ExerciseRoute.open;
import static com.alritor.module_learn_words.ExerciseRoute.state;
import static com.alritor.module_learn_words.ExerciseRoute.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** type03 and type04: the word is built from its letter tiles, then checked. */
@RunWith(RobolectricTestRunner.class)
public class LetterTileExercisesTest {

    static void tap(List<View> tiles, int tag) {
        // Taps every tile whose tag equals the autoboxed Integer, so a tag stored as another type
        // never matches.
        for (View tile : tiles) if (tile.getTag().equals(tag)) tile.performClick();
    }

    @Test
    public void type03TranslationFromTilesScoresUpOrDownAndDeleteTakesBackALetter() throws Exception {
        Code_module_learn_words_activity_type03 screen = open(Code_module_learn_words_activity_type03.class, "type03", 12, "EE");
        String word = screen.pendingWords.get(0), spelling = screen.pendingSpellings.get(0);
        tap(screen.letterViews, 0);
        tap(screen.letterViews, 1);
        // After tiles 0 and 1, checkButton takes back the last letter: only the first letter
        // remains in upper case and letterOrder holds one entry.
        screen.checkButton.performClick();
        assertEquals(spelling.substring(0, 1).toUpperCase(), screen.answerInput.getText().toString());
        assertEquals(1, screen.letterOrder.size());
        // Taps the remaining tiles from position 1 in order, so the input spells the word and
        // skipButton appears.
        for (int i = 1; i < spelling.length(); i++) tap(screen.letterViews, i);
        assertTrue(screen.skipButton.isShown());
        // Submitting the right spelling stores 12 + 6 = 18 with "EEE" and puts the word in state
        // 1.
        screen.skipButton.performClick();
        assertEquals("18 EEE", stored(screen, "type03", word));
        assertEquals(1, state(screen, word));

        // The next tap moves to a word that must differ from the one just scored.
        screen.skipButton.performClick();
        String next = screen.pendingWords.get(0);
        spelling = screen.pendingSpellings.get(0);
        assertNotEquals(word, next);
        // Tapping from the last tile back to the first gives a wrong spelling: 12 − 6 = 6 with
        // "EEF", and the feedback shows the correct spelling in upper case.
        for (int i = spelling.length() - 1; i >= 0; i--) tap(screen.letterViews, i);
        screen.skipButton.performClick();
        assertEquals("6 EEF", stored(screen, "type03", next));
        assertEquals(spelling.toUpperCase(), screen.feedbackText.getText().toString());
    }

    @Test
    public void type04EnglishWordFromTilesScoresUpOrDownAndDeleteTakesBackALetter() throws Exception {
        Code_module_learn_words_activity_type04 screen = open(Code_module_learn_words_activity_type04.class, "type04", 12, "EE");
        String word = (String) screen.unlearnedWords.get(0), spelling = (String) screen.unlearnedPhonetics.get(0);
        tap(screen.letterViews, 0);
        tap(screen.letterViews, 1);
        screen.checkButton.performClick();
        assertEquals(spelling.substring(0, 1).toUpperCase(), screen.answerInput.getText().toString());
        // In type04 nextButton stays hidden while the word is incomplete.
        assertFalse(screen.nextButton.isShown());
        for (int i = 1; i < spelling.length(); i++) tap(screen.letterViews, i);
        screen.nextButton.performClick();
        assertEquals("18 EEE", stored(screen, "type04", word));
        assertEquals(1, state(screen, word));

        // The first nextButton tap submits the word, and the second moves on to the next one.
        screen.nextButton.performClick();
        String next = (String) screen.unlearnedWords.get(0);
        spelling = (String) screen.unlearnedPhonetics.get(0);
        for (int i = spelling.length() - 1; i >= 0; i--) tap(screen.letterViews, i);
        screen.nextButton.performClick();
        assertEquals("6 EEF", stored(screen, "type04", next));
        assertEquals(spelling.toUpperCase(), screen.hintLabel.getText().toString());
    }

    @Test
    public void type03MenuButtonsChangeSizeFontThemePanelsAndList() throws Exception {
        Code_module_learn_words_activity_type03 screen = open(Code_module_learn_words_activity_type03.class, "type03", 0, "");
        // These three menu taps store font size 16, font name 0 and colour 4, and the root
        // background turns the type04white colour.
        screen.optionButton5.performClick();
        screen.optionButton2.performClick();
        screen.tabButton4.performClick();
        assertEquals(16, screen.config.prefs.getInt("fontsize", 0));
        assertEquals(0, screen.config.prefs.getInt("fontname", -1));
        assertEquals(4, screen.config.prefs.getInt("colorname", 0));
        assertEquals(ContextCompat.getColor(screen, R.color.type04white),
                ((ColorDrawable) screen.rootLayout.getBackground()).getColor());

        // navButton3 shows containerLayout, and navButton1 then shows the help text while hiding
        // that container.
        screen.navButton3.performClick();
        assertTrue(screen.containerLayout.isShown());
        screen.navButton1.performClick();
        assertTrue(screen.helpText.isShown());
        assertFalse(screen.containerLayout.isShown());

        // navButton2 toggles between the word list and the question: the first tap hides the
        // question and the second brings it back.
        screen.navButton2.performClick();
        assertTrue(screen.wordList.isShown());
        assertFalse(screen.questionText.isShown());
        screen.navButton2.performClick();
        assertTrue(screen.questionText.isShown());
    }
}
