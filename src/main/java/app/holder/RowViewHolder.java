/*
 * A holder whose two text views and two card views are not looked up here; they stay null until
 * assigned from outside.
 */
package app.holder;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import recycler.BaseHolder;

public final class RowViewHolder extends BaseHolder {
    public MaterialTextView subtitleView;
    public MaterialTextView titleView;
    public MaterialCardView firstCardView;
    public MaterialCardView secondCardView;


    public RowViewHolder(View view) {
        super(view);
    }
}
