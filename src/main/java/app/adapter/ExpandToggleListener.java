/*
 * Handles two kinds of click. Kind 0 toggles one row between expanded and collapsed, keeping the
 * state for each position in the host activity's errorItems list and animating the card height and
 * the arrow for 500 ms while the open button is disabled. Kind 1 chooses, from resource integers
 * and the config, between openMainActivity and opening the lesson for its category. The helpers
 * that kind 0 registers read this listener's target back as an ItemViewHolder.
 */
package app.adapter;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.alritor.module_advertising_a.Code_module_advertising_a;

import app.holder.LearnWordsGridAdapter;

import recycler.RefreshableAdapter;

import anim.KindListener;

public final class ExpandToggleListener implements View.OnClickListener {
    public final int kind;
    public final RefreshableAdapter parent;
    public final int position;
    public final Object target;

    /**
     * Kind 0: position indexes errorItems directly, so that list needs an entry for every row.
     */
    public ExpandToggleListener(MultiLayoutAdapter adapter, ItemViewHolder holder, int position) {
        super();
        this.kind = 0;
        this.parent = adapter;
        this.target = holder;
        this.position = position;
    }

    public ExpandToggleListener(LearnWordsGridAdapter adapter, int position, String categoryName) {
        super();
        this.kind = 1;
        this.parent = adapter;
        this.position = position;
        this.target = categoryName;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        RefreshableAdapter parent = this.parent;
        switch (kind) {
            case 0: {
                ItemViewHolder holder = (ItemViewHolder) target;
                // Stays disabled for the length of either animation; EnableButtonTask turns it
                // back on after the same 500 ms, so repeated taps cannot start a second toggle
                // mid-animation.
                holder.openButton.setEnabled(false);
                MultiLayoutAdapter adapter = (MultiLayoutAdapter) parent;
                // An entry of 0 means collapsed, so it is flipped to 1 and the row expands; any
                // other value collapses the row and resets the entry to 0.
                if (((Integer) ((Code_module_advertising_a) adapter.context).errorItems.get(position)).intValue() == 0) {
                    ((Code_module_advertising_a) adapter.context).errorItems.set(position, 1);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                    holder.contentLayout.setLayoutParams(layoutParams);
                    View view2 = holder.expandedCard;
                    // Measures expandedCard at exactly its current width (1073741824 is
                    // MeasureSpec.EXACTLY) with unbounded height (0 is UNSPECIFIED), so
                    // getMeasuredHeight gives the full content height to animate to.
                    view2.measure(View.MeasureSpec.makeMeasureSpec(view2.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                    // AnimationUpdateListener kind 0 writes each tick into expandedCard's height,
                    // growing it from 0 to the measured height.
                    ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{0, holder.expandedCard.getMeasuredHeight()});
                    ofInt.addUpdateListener(new AnimationUpdateListener(0, this));
                    ofInt.addListener(new KindListener(this, 1, ofInt));
                    ofInt.setDuration(500L);
                    ofInt.start();
                    // Turns the arrow from 0 to 90 degrees about its own centre (type 1 is
                    // RELATIVE_TO_SELF, pivot 0.5); fillAfter keeps it turned after the animation
                    // ends.
                    RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 90.0f, 1, 0.5f, 1, 0.5f);
                    rotateAnimation.setDuration(500L);
                    rotateAnimation.setFillAfter(true);
                    holder.arrowImage.startAnimation(rotateAnimation);
                    new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonTask(this, 0), 500L);
                } else {
                    ((Code_module_advertising_a) adapter.context).errorItems.set(position, 0);
                    // Collapse: contentLayout goes back to match_parent in both directions, and
                    // CHANGING transitions (type 4) on contentLayout and expandedCard animate the
                    // drop of expandedCard's height to 0 over 500 ms instead of a value animator.
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -1);
                    holder.contentLayout.setLayoutParams(layoutParams2);
                    LayoutTransition layoutTransition = new LayoutTransition();
                    layoutTransition.setDuration(500L);
                    layoutTransition.enableTransitionType(4);
                    holder.contentLayout.setLayoutTransition(layoutTransition);
                    ViewGroup.LayoutParams layoutParams3 = holder.expandedCard.getLayoutParams();
                    layoutParams3.height = 0;
                    holder.expandedCard.setLayoutParams(layoutParams3);
                    LayoutTransition layoutTransition2 = new LayoutTransition();
                    layoutTransition2.setDuration(500L);
                    layoutTransition2.enableTransitionType(4);
                    holder.expandedCard.setLayoutTransition(layoutTransition2);
                    holder.expandedCard.requestLayout();
                    // Turns the arrow back from 90 to 0 degrees; ClearAnimationListener removes
                    // the held animation once it finishes.
                    RotateAnimation rotateAnimation2 = new RotateAnimation(90.0f, 0.0f, 1, 0.5f, 1, 0.5f);
                    rotateAnimation2.setDuration(500L);
                    rotateAnimation2.setFillAfter(true);
                    rotateAnimation2.setAnimationListener(new ClearAnimationListener(this));
                    holder.arrowImage.startAnimation(rotateAnimation2);
                    Code_module_advertising_a host = (Code_module_advertising_a) adapter.context;
                    // Only the collapse path refreshes rows 0 to pendingItems.size() - 1 through
                    // the host's loader.
                    host.loader.notifyItemRangeChanged(0, host.pendingItems.size());
                    new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonTask(this, 1), 500L);
                }
                return;
            }
            default: {
                LearnWordsGridAdapter adapter2 = (LearnWordsGridAdapter) parent;
                // Order of checks: when integer 2131427399 is not 1, integer 2131427406 being 0
                // turns on the position gate; when it is 1, a pokupkaCount of 0 turns it on. Under
                // the gate, integer 2131427335 equal to 1 sends every position from 1 up to
                // openMainActivity; position 0 and every other case open the lesson.
                if (adapter2.context.getResources().getInteger(2131427399) != 1) {
                    if (adapter2.context.getResources().getInteger(2131427406) == 0) {
                        if (adapter2.context.getResources().getInteger(2131427335) == 1 && position >= 1) {
                            adapter2.fragment.megaConfig.openMainActivity();
                        } else {
                            adapter2.fragment.openLesson((String) target, position);
                        }
                    } else {
                        adapter2.fragment.openLesson((String) target, position);
                    }
                } else if (adapter2.fragment.megaConfig.pokupkaCount == 0) {
                    if (adapter2.context.getResources().getInteger(2131427335) == 1 && position >= 1) {
                        adapter2.fragment.megaConfig.openMainActivity();
                    } else {
                        adapter2.fragment.openLesson((String) target, position);
                    }
                } else {
                    adapter2.fragment.openLesson((String) target, position);
                }
                return;
            }
        }
    }
}
