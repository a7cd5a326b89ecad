/*
 * Drives the type07 pairing screen, opened through ExerciseRoute.open at score 6 with chart AAA,
 * by tapping its left and right buttons directly. After each tap it reads back the word's stored
 * row through ExerciseRoute.stored. tapRight finds a right button by looking up the word key in
 * rightSlots, so the test never depends on how the right column is ordered. A correct pair puts -1
 * in its left slot and hides that button. The final loop completes the remaining pairs and expects
 * a new round in the slots.
 */
package com.alritor.module_learn_words;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.statistics.LearnWordsDatabase;

import static com.alritor.module_learn_words.ExerciseRoute.open;
import static com.alritor.module_learn_words.ExerciseRoute.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** type07: English words are matched with their translations, round after round. */
@RunWith(RobolectricTestRunner.class)
public class MatchPairsExerciseTest {

    /** Taps the right-hand button that shows the word with this key. */
    static void tapRight(Code_module_learn_words_activity_type07 screen, String key) {
        // The right button is found by the position of the key in rightSlots, not by the position
        // of the left word.
        screen.rightButtons.get(screen.rightSlots.indexOf(key)).performClick();
    }

    @Test
    public void rightPairScoresUpWrongPairScoresDownAsItsChartSaysAndRoundsFollow() throws Exception {
        Code_module_learn_words_activity_type07 screen = open(Code_module_learn_words_activity_type07.class, "type07", 6, "AAA");
        String first = screen.leftSlots.get(0), second = screen.leftSlots.get(1);
        screen.leftButtons.get(0).performClick();
        tapRight(screen, first);
        // A hit raises the score from 6 to 8 and adds a fourth entry to the chart.
        assertEquals("8 AAAA", stored(screen, "type07", first));
        assertEquals("-1", screen.leftSlots.get(0));
        assertEquals(View.INVISIBLE, screen.leftButtons.get(0).getVisibility());

        screen.leftButtons.get(1).performClick();
        // Slot 2 holds a different word, so this pairs the second word with the wrong translation.
        // The miss lowers its score from 6 to 4 and adds a chart letter that differs from the one
        // a hit adds.
        tapRight(screen, screen.leftSlots.get(2));
        assertEquals("4 AAAB", stored(screen, "type07", second));
        String[] row = stored(screen, "type07", second).split(" ");
        ArrayList chart = LearnWordsDatabase.parseScores(row[1]);
        // The stored score must equal the last value parseScores reads from the chart, so the two
        // parts of the row stay in step.
        assertEquals(Float.parseFloat(row[0]), (Float) chart.get(chart.size() - 1), 0f);

        // the left word stays chosen after a miss: its own translation completes the pair
        tapRight(screen, second);
        // Pairs slots 2 to 4 correctly. Slot 0 was done and slot 1 was completed above, so every
        // slot has now been paired, and the checks below expect refilled slots with no -1 left.
        for (int i = 2; i < 5; i++) {
            String key = screen.leftSlots.get(i);
            screen.leftButtons.get(i).performClick();
            tapRight(screen, key);
        }
        assertFalse(screen.leftSlots.isEmpty());
        assertFalse(screen.leftSlots.contains("-1"));
    }
}
