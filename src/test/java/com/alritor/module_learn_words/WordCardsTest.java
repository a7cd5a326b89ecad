/*
 * Opens the type00 card screen for category 1 through ExerciseRoute.open and checks it against two
 * SQLite files. base_module_statistics.db holds a state per word, and StatSaveLearnWords.db holds
 * a count per category, exercise type and word. value reads one cell read-only, and fling feeds a
 * down, move and up touch sequence straight into onTouchEvent. The tests cover the rating buttons,
 * wrap-around paging in both directions, and a category cut down to one word, which is loaded by
 * rebuilding the activity from the same intent.
 */
package com.alritor.module_learn_words;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.alritor.module_learn_words.ExerciseRoute.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The word cards (type00) of the first category, opened from its lesson screen. */
@RunWith(RobolectricTestRunner.class)
public class WordCardsTest {

    /** The first value of the row the query finds, as text. */
    static String value(android.content.Context context, String file, String sql, String... args) {
        // The database is opened read-only and closed in finally, so a failed assertion on the
        // cursor still releases it.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath(file).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(sql, args)) {
            // An empty result fails here instead of throwing later from getString.
            assertTrue(cursor.moveToFirst());
            return cursor.getString(0);
        } finally {
            db.close();
        }
    }

    static void fling(Code_module_learn_words_activity_type00 cards, float fromX, float toX) {
        // All three events share one down time. The move comes 10 ms later at the midpoint and the
        // up 20 ms later at toX, all at height 300, which makes a short, fast horizontal swipe.
        long time = SystemClock.uptimeMillis();
        cards.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 300, 0));
        cards.onTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
        cards.onTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, toX, 300, 0));
    }

    @Test
    public void ratingColoursTheCardAndStoresTheState() throws Exception {
        Code_module_learn_words_activity_type00 cards = open(Code_module_learn_words_activity_type00.class, "type00", 0, "");
        int words = cards.wordIds.size();
        // Before any rating, every word counts as not yet known, so this counter starts at the
        // size of the list.
        assertEquals(String.valueOf(words), cards.wrongCountText.getText().toString());
        String known = cards.wordIds.get(cards.currentIndex);

        // Button 2 rates the card as known. The card takes the known colour, the known counter
        // goes to 1 and the other counter drops by one, button 1 is disabled, state 2 is stored
        // and the type00 count becomes 120.
        cards.answerButton2.performClick();

        assertEquals(ContextCompat.getColor(cards, R.color.word_state_known), cards.wordCard.getCardBackgroundColor().getDefaultColor());
        assertEquals("1", cards.correctCountText.getText().toString());
        assertEquals(String.valueOf(words - 1), cards.wrongCountText.getText().toString());
        assertFalse(cards.answerButton1.isEnabled());
        assertEquals("2", value(cards, "base_module_statistics.db", "SELECT state FROM table_module_statistics WHERE word = ?", known));
        assertEquals("120", value(cards, "StatSaveLearnWords.db",
                "SELECT count FROM learnwordsstattable WHERE category = 1 AND type = 'type00' AND word = ?", known));

        // nextWord moves to another card directly, without a swipe.
        cards.nextWord();
        String learning = cards.wordIds.get(cards.currentIndex);
        // Button 3 rates the card as learning. State 1 and a count of 0 are stored, and the
        // remaining counter drops again.
        cards.answerButton3.performClick();

        assertEquals(ContextCompat.getColor(cards, R.color.word_state_learning), cards.wordCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(String.valueOf(words - 2), cards.wrongCountText.getText().toString());
        assertEquals("1", value(cards, "base_module_statistics.db", "SELECT state FROM table_module_statistics WHERE word = ?", learning));
        assertEquals("0", value(cards, "StatSaveLearnWords.db",
                "SELECT count FROM learnwordsstattable WHERE category = 1 AND type = 'type00' AND word = ?", learning));
    }

    @Test
    public void flingMovesToTheNextAndPreviousCardAroundTheEnds() throws Exception {
        Code_module_learn_words_activity_type00 cards = open(Code_module_learn_words_activity_type00.class, "type00", 0, "");
        int last = cards.wordIds.size() - 1;
        // Jumps to the last card by setting the index and redrawing, then rates it, so the checks
        // after the swipe can show that paging re-enables the buttons.
        cards.currentIndex = last;
        cards.showCurrentWord();
        cards.answerButton1.performClick();
        assertFalse(cards.answerButton1.isEnabled());

        // A right-to-left swipe on the last card wraps to card 0, which resets the word, the
        // meaning and the slider to 0.
        fling(cards, 400, 50);

        assertEquals(0, cards.currentIndex);
        assertEquals(cards.words.get(0), cards.wordText.getText().toString());
        assertEquals(cards.meanings.get(0), cards.meaningText.getText().toString());
        assertEquals(0f, cards.progressSlider.getValue(), 0f);
        assertTrue(cards.answerButton1.isEnabled());

        // A left-to-right swipe on card 0 wraps back to the last card.
        fling(cards, 50, 400);

        assertEquals(last, cards.currentIndex);
        assertEquals(cards.words.get(last), cards.wordText.getText().toString());
    }

    @Test
    public void aCategoryOfOneWordShowsItsCardWithTheSliderAtRest() throws Exception {
        Code_module_learn_words_activity_type00 cards = open(Code_module_learn_words_activity_type00.class, "type00", 0, "");
        SQLiteDatabase words = ExerciseRoute.database(cards, "learn_words.db");
        // Deletes every row except the first word's from the category table, whose name comes from
        // the config counter. The bound argument is that word's id.
        words.execSQL("DELETE FROM words_" + cards.megaConfig.counter + " WHERE open_word != ?", new Object[]{cards.wordIds.get(0)});
        words.close();

        // A new activity built from the first one's intent reloads the shortened table.
        Code_module_learn_words_activity_type00 one = Robolectric.buildActivity(Code_module_learn_words_activity_type00.class, cards.getIntent()).setup().get();
        // Drawing the slider onto a bitmap runs its drawing code with a single word loaded.
        one.progressSlider.draw(new Canvas(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888)));

        assertEquals(cards.wordIds.get(0), one.wordIds.get(0));
        assertEquals(one.words.get(0), one.wordText.getText().toString());
        // With one card there is nothing to move to, so the slider is disabled.
        assertFalse(one.progressSlider.isEnabled());
    }
}
