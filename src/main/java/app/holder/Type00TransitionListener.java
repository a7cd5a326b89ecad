package app.holder;

import androidx.constraintlayout.motion.widget.MotionLayout;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type00;
import com.alritor.module_learn_words.R;

/**
 * The card's motion on the word-card screen: when the card has slid out to the left or to the
 * right, the next or the previous word is shown and the card is put back.
 */
public final class Type00TransitionListener implements MotionLayout.TransitionListener {
    public final Code_module_learn_words_activity_type00 app;

    public Type00TransitionListener(Code_module_learn_words_activity_type00 code_activity) {
        this.app = code_activity;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // Only a card that has slid out all the way moves on: after the card is put back,
        // MotionLayout may report the end state once more.
        if (motionLayout.getProgress() != 1f) {
            return;
        }
        // These are the card's end states after sliding out to either side.
        if (currentId == R.id.type00_card_next) {
            app.nextWord();
        } else if (currentId == R.id.type00_card_previous) {
            app.previousWord();
        } else {
            // Any other state, such as the start, leaves the word and the progress as they are.
            return;
        }
        // The card jumps back to the start without animating, so the new word appears in place and
        // the next swipe begins from there.
        motionLayout.setProgress(0f);
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
