/*
 * Holds one row of the type-01 word list. The constructor only passes the row view to BaseHolder,
 * so the six view fields stay null until they are assigned and must be set before a bind reads
 * them.
 */
package app.holder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import recycler.BaseHolder;

/**
 * Holder for one row of the type-01 word list; MultiLayoutAdapter assigns the views.
 */
public final class Type01ViewHolder extends BaseHolder {
    public ConstraintLayout rootLayout;
    public MaterialCardView cardPrimary;
    public MaterialCardView cardSecondary;
    public MaterialCardView cardTertiary;
    public MaterialTextView titleText;
    public MaterialTextView subtitleText;

    public Type01ViewHolder(View view) {
        super(view);
    }
}
