/*
 * Tests the lesson screen of the first category, "Animals", with six words, and the settings and
 * dictionary screens it opens. Each test starts from the main screen through lesson() and seeds
 * scores through LearnWordsDatabase, in the order an exercise writes them. It then checks the
 * count labels, card rows, started intents, saved preferences and the rows left in
 * StatSaveLearnWords.db. The lesson screen is paused and resumed to make it reread the seeded
 * scores.
 */
package com.alritor.module_learn_words;

import static com.alritor.module_main_englishwords.MainScreenTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_configurations.MegaConfig;
import com.alritor.module_main_englishwords.Code_module_main_englishwords_activity;
import com.alritor.module_main_englishwords.MainScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.holder.RowViewHolder;
import app.statistics.LearnWordsDatabase;

/** The learn-words menu: the lesson screen of a category, its settings and its dictionary. */
@RunWith(RobolectricTestRunner.class)
public class LessonScreenTest {

    /** Starts the app and taps category 0, as a user does; returns the lesson screen. */
    static ActivityController<Code_module_learn_words_activity_2> lesson() throws Exception {
        // Taps the first cell of the main screen's category grid, as a user would.
        Code_module_main_englishwords_activity main = Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup().get();
        RecyclerView grid = MainScreenTest.grid(main).categoryList;
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent;
        // Takes started intents one by one until one targets a class whose name ends in "_2", so
        // any other activity the tap started first is skipped; the empty loop body is intended.
        while (!(intent = shadowOf(main).getNextStartedActivity()).getComponent().getClassName().endsWith("_2")) {
        }
        ActivityController<Code_module_learn_words_activity_2> lesson = Robolectric.buildActivity(Code_module_learn_words_activity_2.class, intent).setup();
        // A leading digit in countLabel1 marks that the lesson has finished loading its counts.
        await(() -> Character.isDigit(lesson.get().countLabel1.getText().charAt(0)));
        return lesson;
    }

    static <T extends Activity> T open(Activity from, Class<T> screen) {
        // Asserts that the next started intent targets screen before building it, so a wrong route
        // fails with both class names.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Marks words of category 1 as an exercise does: its rows, then a score. */
    static void score(Activity activity, String type, String word, int count) {
        // Opens the stats for category 1; loadWordProgress with a one-word list readies that
        // word's rows before updateProgress writes the count with history "I".
        LearnWordsDatabase stats = new LearnWordsDatabase(1, activity, "StatSaveLearnWords.db");
        stats.openDatabase();
        stats.loadWordProgress(1, type, new ArrayList<>(Arrays.asList(word)), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        stats.updateProgress(1, type, word, count, "I");
        stats.close();
    }

    static String text(RecyclerView list, int position, int id) {
        // The position must already be laid out, or findViewHolderForAdapterPosition returns null.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theLessonShowsOneCardPerModuleAndEachOpensItsExercise() throws Exception {
        ActivityController<Code_module_learn_words_activity_2> controller = lesson();
        Code_module_learn_words_activity_2 lesson = controller.get();
        MegaConfig config = (MegaConfig) lesson.getApplication();
        assertEquals("Animals", ((TextView) lesson.findViewById(R.id.LWFolder2Title)).getText().toString());
        // Before any score, no word is in the first label and all six are in the third.
        assertEquals("0 / 6", lesson.countLabel1.getText().toString());
        assertEquals("6 / 6", lesson.countLabel3.getText().toString());
        RecyclerView cards = lesson.recyclerView;
        // Nine cards, one per module.
        assertEquals(9, cards.getAdapter().getItemCount());
        assertEquals("Word cards", text(cards, 0, R.id.progressWord));
        assertEquals("Choose the translation", text(cards, 1, R.id.vocabWord));
        assertEquals("6", text(cards, 1, R.id.vocabReviseCount));

        // Tapping card 1 starts type01 and also stores its table name and title in the shared
        // MegaConfig.
        cards.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Code_module_learn_words_activity_type01.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());
        assertEquals("type01", config.tableName);
        assertEquals("Choose the translation", config.exerciseTitle);

        // a word learned in an exercise counts on return, for its module and the category
        score(lesson, "type01", "cat", 120);
        // Cat at 120 and dog at 60 move cat into the first label and dog into the second, so the
        // third drops from 6 to 4.
        score(lesson, "type01", "dog", 60);
        // learned on the word cards as well, the word still counts once for the module
        score(lesson, "type00", "cat", 120);
        // Pause and resume make the screen reread the stats; the wait ends once countLabel1 reads
        // "1 / 6".
        controller.pause().resume();
        await(() -> lesson.countLabel1.getText().toString().equals("1 / 6"));
        assertEquals("1 / 6", lesson.countLabel2.getText().toString());
        assertEquals("4 / 6", lesson.countLabel3.getText().toString());
        // For the type01 card, cat counts once in translate and total even though it also reached
        // 120 in type00; 6 words minus cat and dog leave 4 to revise.
        assertEquals("1", text(cards, 1, R.id.vocabTranslateCount));
        assertEquals("1", text(cards, 1, R.id.vocabTotalCount));
        assertEquals("4", text(cards, 1, R.id.vocabReviseCount));
    }

    @Test
    public void theSettingsToggleTheHelpAndResetTheStatisticsOnlyWhenConfirmed() throws Exception {
        Code_module_learn_words_activity_2 lesson = lesson().get();
        // One row at count 120 exists before the reset, so the row counts below tell a cancelled
        // reset from a confirmed one.
        score(lesson, "type01", "cat", 120);
        // LWFolder2LearnButton must open the settings screen, which open() asserts.
        lesson.findViewById(R.id.LWFolder2LearnButton).performClick();
        Code_module_learn_words_activity_settings settings = open(lesson, Code_module_learn_words_activity_settings.class);
        MegaConfig config = (MegaConfig) settings.getApplication();

        // Each tap flips "learnwordshelpstate" between 0 and 1; the getInt default of 1 matters
        // only if the key is absent.
        settings.helpSwitch.performClick();
        assertEquals(0, config.prefs.getInt("learnwordshelpstate", 1));
        settings.helpSwitch.performClick();
        assertEquals(1, config.prefs.getInt("learnwordshelpstate", 1));

        settings.resetButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Cancel must leave the row; the looper is idled so any work the dialog posts runs before
        // the count.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(settings));

        settings.resetButton.performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Reset", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Confirming with Reset removes the row, leaving no count-120 rows.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(settings));
    }

    static long rows(Activity activity) {
        // Counts rows with count 120 across every type and category in the table, using the
        // helper's open database field.
        LearnWordsDatabase stats = new LearnWordsDatabase(1, activity, "StatSaveLearnWords.db");
        stats.openDatabase();
        long rows = DatabaseUtils.queryNumEntries(stats.database, "learnwordsstattable", "count = 120");
        stats.close();
        return rows;
    }

    @Test
    @Config(qualifiers = "ru")
    public void theDictionaryListsTheWordsWithTheirTranslationsAndStates() throws Exception {
        Code_module_learn_words_activity_2 lesson = lesson().get();
        // Cat at 120 in type02 and dog at 30 in type03 give the same split as on the lesson
        // screen: 1, 1 and 4 of 6.
        score(lesson, "type02", "cat", 120);
        score(lesson, "type03", "dog", 30);
        lesson.findViewById(R.id.LWFolder2ReviewButton).performClick();
        Code_module_learn_words_activity_dictionary dictionary = open(lesson, Code_module_learn_words_activity_dictionary.class);
        await(() -> Character.isDigit(dictionary.countLabel1.getText().charAt(0)));
        assertEquals("Словарь", ((TextView) dictionary.findViewById(R.id.LWDictTitle)).getText().toString());
        assertEquals("1 / 6", dictionary.countLabel1.getText().toString());
        assertEquals("1 / 6", dictionary.countLabel2.getText().toString());
        assertEquals("4 / 6", dictionary.countLabel3.getText().toString());
        RecyclerView words = dictionary.recyclerView;
        // Six rows, with bird at position 0 and cat at 1.
        assertEquals(6, words.getAdapter().getItemCount());
        RowViewHolder cat = (RowViewHolder) words.findViewHolderForAdapterPosition(1);
        assertEquals("cat", cat.titleView.getText().toString());
        assertEquals("кошка", cat.subtitleView.getText().toString());
        // Stroke colours are compared by raw numeric color resource ids; scored cat and unscored
        // bird must match different ones.
        assertEquals(ContextCompat.getColor(dictionary, 0x7f0600c6), cat.firstCardView.getStrokeColor());
        RowViewHolder bird = (RowViewHolder) words.findViewHolderForAdapterPosition(0);
        assertEquals(ContextCompat.getColor(dictionary, 0x7f0600cc), bird.firstCardView.getStrokeColor());
    }
}
