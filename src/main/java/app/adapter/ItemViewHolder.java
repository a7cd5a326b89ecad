/*
 * Holds the views of one expandable list row: ExpandToggleListener resizes expandedCard and
 * contentLayout, rotates arrowImage and toggles openButton, and the animation helpers reach these
 * same fields through that listener's target.
 */
package app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import recycler.BaseHolder;

public final class ItemViewHolder extends BaseHolder {
    public MaterialCardView cardView;
    public ShapeableImageView iconImage;
    public MaterialTextView titleText;
    public MaterialTextView subtitleText;
    public MaterialCardView innerCard;
    public ShapeableImageView arrowImage;
    public LinearLayout contentLayout;
    public MaterialCardView expandedCard;
    public ShapeableImageView bannerImage;
    public MaterialButton openButton;
    public MaterialButton shareButton;

    /**
     * Only hands itemView to BaseHolder; the public fields stay null until other code assigns
     * them.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
