/*
 * Test helper that reaches an exercise screen the way the app does. It starts the main activity,
 * opens a lesson through its LearnWordsFragment and builds the lesson screen from the started
 * intent. It then seeds one row per word for the chosen exercise type, opens that module from the
 * lesson and builds the exercise from its intent. The other helpers read the SQLite files the app
 * writes, each opening the database read-write by path and closing it before returning.
 */
package com.alritor.module_learn_words;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.alritor.module_main_englishwords.Code_module_main_englishwords_activity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.holder.LearnWordsFragment;

import static org.robolectric.Shadows.shadowOf;

/** Reaches an exercise as a user does: main screen, first category, lesson screen, the exercise. */
final class ExerciseRoute {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ExerciseRoute() {
    }

    /** Opens the exercise after giving every word of the category this score and history in it. */
    static <T extends Activity> T open(Class<T> screen, String type, int count, String progress) throws Exception {
        Code_module_main_englishwords_activity main =
                Robolectric.buildActivity(Code_module_main_englishwords_activity.class).setup().get();
        // Runs posted main-thread work so the fragments are attached before they are searched.
        idle();
        LearnWordsFragment categories = null;
        // If several LearnWordsFragments are attached, the last one found is used.
        for (Object fragment : main.getSupportFragmentManager().getFragments())
            if (fragment instanceof LearnWordsFragment) categories = (LearnWordsFragment) fragment;
        // The lesson intent is taken from the main activity's shadow right after this call, so
        // nothing else may start an activity in between.
        categories.openLesson("", 0);
        Code_module_learn_words_activity_2 lesson = Robolectric.buildActivity(
                Code_module_learn_words_activity_2.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SQLiteDatabase stats = database(lesson, "StatSaveLearnWords.db");
        // Rows of this type are deleted for every category first, so the values seeded below are
        // the only ones for that type.
        stats.execSQL("DELETE FROM learnwordsstattable WHERE type = ?", new Object[]{type});
        // One row per word of the lesson's category (megaConfig.counter), in the table's column
        // order: category, type, word, count, progress.
        for (String word : words(lesson, lesson.megaConfig.counter))
            stats.execSQL("INSERT INTO learnwordsstattable VALUES (?, ?, ?, ?, ?)",
                    new Object[]{lesson.megaConfig.counter, type, word, count, progress});
        stats.close();
        // moduleKeys.indexOf(type) gives the module's position in the lesson; a type missing from
        // moduleKeys gives -1.
        lesson.openModule(lesson.moduleKeys.indexOf(type));
        Intent intent = shadowOf(lesson).getNextStartedActivity();
        T exercise = Robolectric.buildActivity(screen, intent).setup().get();
        // Drains tasks the exercise posted during setup before the caller reads its fields.
        idle();
        return exercise;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static SQLiteDatabase database(Activity activity, String name) {
        // Opens by full path from getDatabasePath, so the file must already exist; the caller
        // closes it.
        return SQLiteDatabase.openDatabase(activity.getDatabasePath(name).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    static List<String> words(Activity activity, int category) {
        List<String> words = new ArrayList<>();
        SQLiteDatabase db = database(activity, "learn_words.db");
        // The table name is built from the category, e.g. category 1 reads words_1.
        Cursor cursor = db.rawQuery("SELECT open_word FROM words_" + category, null);
        while (cursor.moveToNext()) words.add(cursor.getString(0));
        cursor.close();
        db.close();
        return words;
    }

    /** The stored score and history of a word in the exercise, as "count progress". */
    static String stored(Activity activity, String type, String word) {
        SQLiteDatabase db = database(activity, "StatSaveLearnWords.db");
        Cursor cursor = db.rawQuery("SELECT count, progress FROM learnwordsstattable WHERE type = ? AND word = ?",
                new String[]{type, word});
        // Null when no row matches; e.g. count 18 with progress "EEE" gives "18 EEE".
        String row = cursor.moveToFirst() ? cursor.getInt(0) + " " + cursor.getString(1) : null;
        cursor.close();
        db.close();
        return row;
    }

    /** The word's state on the main screen: 0 new, 1 learning, 2 learned. */
    static int state(Activity activity, String word) {
        SQLiteDatabase db = database(activity, "base_module_statistics.db");
        Cursor cursor = db.rawQuery("SELECT state FROM table_module_statistics WHERE word = ?", new String[]{word});
        // -1 when the word has no row.
        int state = cursor.moveToFirst() ? cursor.getInt(0) : -1;
        cursor.close();
        db.close();
        return state;
    }
}
