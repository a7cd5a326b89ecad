/*
 * Holds the views of one detail card in a recycler list. The constructor sets none of the public
 * fields, so whoever creates the holder must assign each view before binding data to it.
 */
package app.holder;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import recycler.BaseHolder;

public final class DetailHolder extends BaseHolder {
    public MaterialCardView cardRoot;
    public MaterialTextView footerText;
    public MaterialTextView hintText;
    public ShapeableImageView iconImage;
    public MaterialTextView meaningText;
    public MaterialTextView pronounceText;
    public MaterialTextView wordText;
    public MaterialTextView exampleText;

    public DetailHolder(View view) {
        super(view);
    }
}
