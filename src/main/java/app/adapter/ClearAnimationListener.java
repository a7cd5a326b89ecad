/*
 * Drops the finished collapse rotation from the arrow image of the holder that its owning
 * ExpandToggleListener targets; the repeat and start callbacks do nothing.
 */
package app.adapter;

import android.view.animation.Animation;

public final class ClearAnimationListener implements Animation.AnimationListener {
    public final ExpandToggleListener owner;

    public ClearAnimationListener(ExpandToggleListener listener) {
        this.owner = listener;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        ((ItemViewHolder) owner.target).arrowImage.clearAnimation();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
