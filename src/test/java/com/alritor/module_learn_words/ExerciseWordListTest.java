/*
 * Seeds every word of the first category with count 120 in one exercise type at a time. It then
 * checks that each exercise screen shows its word list with one row per word. It also checks that
 * the flag or review lists reloaded behind that list are as long as the word list. The type03 to
 * type07 screens are checked right after opening. The type01 and type02 screens are polled until
 * their list adapter is set.
 */
package com.alritor.module_learn_words;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.alritor.module_learn_words.ExerciseRoute.open;
import static com.alritor.module_main_englishwords.MainScreenTest.await;
import static org.junit.Assert.assertEquals;

/** A category whose words are all learned in an exercise opens its word list with score charts. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseWordListTest {

    /** The list shows every word, and the reload behind it keeps the word flags in step. */
    static void assertList(Activity screen, RecyclerView list, int words, List<?> flags) {
        // One flag per word shows the reload kept the flags in step with the words.
        assertEquals(words, flags.size());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(words, list.getAdapter().getItemCount());
        // getChildAt(0) is the first laid-out row, so at least one row must already be on screen.
        View row = list.getChildAt(0);
        // 15sp is converted with the screen's display metrics so the compare holds at any density;
        // the 0.01 tolerance absorbs float rounding.
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, screen.getResources().getDisplayMetrics());
        // Row views are looked up by raw numeric resource ids, which must match the generated ids
        // of the row layout.
        assertEquals(size, ((TextView) row.findViewById(2131362581)).getTextSize(), 0.01f);
        assertEquals(1, ((ViewGroup) row.findViewById(2131362035)).getChildCount());
    }

    @Test
    public void learnedCategoryShowsTheWordListInEveryExercise() throws Exception {
        Code_module_learn_words_activity_type03 type03 = open(Code_module_learn_words_activity_type03.class, "type03", 120, "");
        // The word count is read once from learn_words.db and reused, since all five screens show
        // the same category.
        int words = ExerciseRoute.words(type03, type03.config.counter).size();
        assertList(type03, type03.wordList, words, type03.wordFlags);
        // Each open seeds only its own type, so the rows of earlier types stay in place.
        Code_module_learn_words_activity_type04 type04 = open(Code_module_learn_words_activity_type04.class, "type04", 120, "");
        assertList(type04, type04.wordList, words, type04.states);
        Code_module_learn_words_activity_type05 type05 = open(Code_module_learn_words_activity_type05.class, "type05", 120, "");
        assertList(type05, type05.wordListView, words, type05.wordFlags);
        Code_module_learn_words_activity_type06 type06 = open(Code_module_learn_words_activity_type06.class, "type06", 120, "");
        assertList(type06, type06.wordListView, words, type06.flagList);
        Code_module_learn_words_activity_type07 type07 = open(Code_module_learn_words_activity_type07.class, "type07", 120, "");
        assertList(type07, type07.wordList, words, type07.flags);
    }

    @Test
    public void learnedCategoryReloadsTheChoiceExercisesStatsInStepWithTheWords() throws Exception {
        Code_module_learn_words_activity_type01 type01 = open(Code_module_learn_words_activity_type01.class, "type01", 120, "");
        // These two screens set the list adapter later, so the test waits for it before comparing
        // reviewTimes and reviewTexts with wordIds.
        await(() -> type01.wordList.getAdapter() != null);
        assertEquals(type01.wordIds.size(), type01.reviewTimes.size());
        Code_module_learn_words_activity_type02 type02 = open(Code_module_learn_words_activity_type02.class, "type02", 120, "");
        await(() -> type02.wordListView.getAdapter() != null);
        assertEquals(type02.wordIds.size(), type02.reviewTexts.size());
    }
}
