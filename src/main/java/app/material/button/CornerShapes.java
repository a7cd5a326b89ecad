/*
 * Immutable holder for the four corner sizes of a shape, with a shared zero-size default corner.
 */
package app.material.button;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class CornerShapes {
    public final CornerSize bottomLeft;
    public final CornerSize bottomRight;
    public final CornerSize topLeft;
    public final CornerSize topRight;

    /**
     * The arguments come in the order top-left, bottom-left, top-right, bottom-right, which
     * differs from the order of the fields.
     */
    public CornerShapes(CornerSize topLeft, CornerSize bottomLeft, CornerSize topRight, CornerSize bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public static final AbsoluteCornerSize DEFAULT_CORNER = new AbsoluteCornerSize(0.0f);
}
