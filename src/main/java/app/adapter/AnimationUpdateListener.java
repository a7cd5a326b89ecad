package app.adapter;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * Routes animator ticks by kind: 0 sets the expanded card height, 2 redraws the slider, 3 scrolls
 * tabs; 1 (the bottom sheet shape) and any other kind (the text input value) reach members that
 * are private to their libraries, so they do nothing here.
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                int value = (Integer) animation.getAnimatedValue();
                ExpandToggleListener listener = (ExpandToggleListener) target;
                // The height is written back through setLayoutParams so that the change triggers a
                // new layout.
                ViewGroup.LayoutParams params = ((ItemViewHolder) listener.target).expandedCard.getLayoutParams();
                params.height = value;
                ((ItemViewHolder) listener.target).expandedCard.setLayoutParams(params);
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                ((View) target).postInvalidateOnAnimation();
                return;
            }
            case 3: {
                ((TabLayout) target).scrollTo(((Integer) animation.getAnimatedValue()).intValue(), 0);
                return;
            }
            default: {
                return;
            }
        }
    }
}
