package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.adapter.ExpandToggleListener;
import app.adapter.ItemViewHolder;

/**
 * Ends an animation of a list row; kind 1, the expand of an other-apps card, leaves the card at
 * WRAP_CONTENT, the state a bind gives an expanded row, and drops the animator's update listener.
 */
public final class KindListener extends AnimatorListenerAdapter {
    public final ExpandToggleListener owner;
    public final int kind;
    public final ValueAnimator animator;

    public KindListener(ExpandToggleListener owner, int kind, ValueAnimator animator) {
        this.owner = owner;
        this.kind = kind;
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Other kinds end with nothing done.
        if (kind == 1) {
            // For kind 1, owner.target must be an ItemViewHolder, or the cast throws.
            ViewGroup.LayoutParams params = ((ItemViewHolder) owner.target).expandedCard.getLayoutParams();
            // This replaces the fixed height the animation left behind, so the card resizes with
            // its content again.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ((ItemViewHolder) owner.target).expandedCard.setLayoutParams(params);
            animator.removeAllUpdateListeners();
        }
    }
}
