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

import static com.alritor.module_learn_words.ExerciseRoute.open;
import static org.junit.Assert.assertEquals;

/** A category whose words are all learned in an exercise opens its word list with score charts. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseWordListTest {

    static void assertList(Activity screen, RecyclerView list, int words) {
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(words, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, screen.getResources().getDisplayMetrics());
        assertEquals(size, ((TextView) row.findViewById(2131362581)).getTextSize(), 0.01f);
        assertEquals(1, ((ViewGroup) row.findViewById(2131362035)).getChildCount());
    }

    @Test
    public void learnedCategoryShowsTheWordListInEveryExercise() throws Exception {
        Code_module_learn_words_activity_type03 type03 = open(Code_module_learn_words_activity_type03.class, "type03", 120, "");
        int words = ExerciseRoute.words(type03, type03.config.counter).size();
        assertList(type03, type03.wordList, words);
        Code_module_learn_words_activity_type04 type04 = open(Code_module_learn_words_activity_type04.class, "type04", 120, "");
        assertList(type04, type04.wordList, words);
        Code_module_learn_words_activity_type05 type05 = open(Code_module_learn_words_activity_type05.class, "type05", 120, "");
        assertList(type05, type05.recyclerview01, words);
        Code_module_learn_words_activity_type06 type06 = open(Code_module_learn_words_activity_type06.class, "type06", 120, "");
        assertList(type06, type06.wordListView, words);
        Code_module_learn_words_activity_type07 type07 = open(Code_module_learn_words_activity_type07.class, "type07", 120, "");
        assertList(type07, type07.wordList, words);
    }
}
