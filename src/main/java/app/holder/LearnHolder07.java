package app.holder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import recycler.BaseHolder;

/**
 * Holder for one row of the type06 word list (view type 7); its public views are assigned when the row is
 * bound.
 */
public final class LearnHolder07 extends BaseHolder {
    public ConstraintLayout contentLayout;
    public MaterialCardView cardFirst;
    public MaterialCardView cardSecond;
    public MaterialCardView cardThird;
    public MaterialTextView subtitleText;
    public MaterialTextView titleText;

    public LearnHolder07(View view) {
        super(view);
    }
}
