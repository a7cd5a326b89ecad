package listeners;

import android.view.ViewTreeObserver;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alritor.module_learn_words.Code_module_learn_words_activity_2;
import com.alritor.module_learn_words.Code_module_learn_words_activity_dictionary;

import app.holder.LearnWordsFragment;

/**
 * Once the header over a list is measured, moves the list's content below it (in place of the
 * 1000 px set before the layout) and stops listening. Kind 4: the category grid, 5: the lesson
 * screen, 6: the dictionary.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object target;

    public LayoutReadyListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        ViewGroup header;
        RecyclerView list;
        // Every kind other than 4 and 5 is treated as the dictionary.
        switch (kind) {
            case 4:
                header = ((LearnWordsFragment) target).cardContainer;
                list = ((LearnWordsFragment) target).categoryList;
                break;
            case 5:
                header = ((Code_module_learn_words_activity_2) target).rootLayout;
                list = ((Code_module_learn_words_activity_2) target).recyclerView;
                break;
            default:
                header = ((Code_module_learn_words_activity_dictionary) target).rootLayout;
                list = ((Code_module_learn_words_activity_dictionary) target).recyclerView;
                break;
        }
        // The top padding equals the header's height, so the first row starts just below it. For
        // example, a 240 px header gives 240 px of padding.
        list.setPadding(0, header.getHeight(), 0, 0);
        // The listener is removed after the first pass so later layouts do not reset the padding.
        // This only works if it was added to the header's observer.
        header.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
