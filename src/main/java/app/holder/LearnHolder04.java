package app.holder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import recycler.BaseHolder;

/**
 * Holder for one row of the type03 word list (view type 4); the fields are public and left unset here, so
 * whoever binds the row must assign each view before use.
 */
public final class LearnHolder04 extends BaseHolder {
    public ConstraintLayout contentLayout;
    public MaterialCardView cardFirst;
    public MaterialCardView cardSecond;
    public MaterialCardView cardThird;
    public MaterialTextView subtitleText;
    public MaterialTextView titleText;

    public LearnHolder04(View view) {
        super(view);
    }
}
