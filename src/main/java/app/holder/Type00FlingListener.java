package app.holder;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type00;

/**
 * A horizontal fling on the word-card screen: to the left shows the next word, to the right the
 * previous one.
 */
public final class Type00FlingListener extends GestureDetector.SimpleOnGestureListener {
    public final Code_module_learn_words_activity_type00 app;

    public Type00FlingListener(Code_module_learn_words_activity_type00 code_activity) {
        this.app = code_activity;
    }

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        // Also false when both speeds are equal. Vertical flings stay unhandled, and a missing
        // down event ends the check.
        if (start == null || Math.abs(velocityX) <= Math.abs(velocityY)) {
            return false;
        }
        // Equal x counts as a swipe to the right.
        if (end.getX() < start.getX()) {
            app.nextWord();
        } else {
            app.previousWord();
        }
        // True consumes the fling.
        return true;
    }
}
