/*
 * Clears the finished animation from one answer button of the type07 activity once that animation
 * ends. The type code fixed at construction picks the list: codes 0, 2 and 4 use leftButtons,
 * while 1, 3 and every other code use rightButtons, each at the stored position. The start and
 * repeat callbacks do nothing.
 */
package app.holder;

import android.view.animation.Animation;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type07;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int type;
    public final Code_module_learn_words_activity_type07 app;
    public final int position;

    public AnimationEndListener(Code_module_learn_words_activity_type07 code_activity, int position, int type) {
        this.type = type;
        this.app = code_activity;
        this.position = position;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        final Code_module_learn_words_activity_type07 code_activity = this.app;
        final int position = this.position;
        // position must still be a valid index into the chosen list when the animation ends, or
        // get throws IndexOutOfBoundsException.
        switch (this.type) {
            case 0:
                code_activity.leftButtons.get(position).clearAnimation();
                return;
            case 1:
                code_activity.rightButtons.get(position).clearAnimation();
                return;
            case 2:
                code_activity.leftButtons.get(position).clearAnimation();
                return;
            case 3:
                code_activity.rightButtons.get(position).clearAnimation();
                return;
            case 4:
                code_activity.leftButtons.get(position).clearAnimation();
                return;
            default:
                code_activity.rightButtons.get(position).clearAnimation();
                return;
        }
    }
}
