package app.material.button;

import P1.a_2;
import P1.c_2;

public final class CornerShapes {
    public final c_2 bottomLeft;
    public final c_2 bottomRight;
    public final c_2 topLeft;
    public final c_2 topRight;

    /**
     * The arguments are ordered topLeft, bottomLeft, topRight, bottomRight, which differs from the
     * field order. Passing corners in field order swaps bottomLeft and topRight.
     */
    public CornerShapes(c_2 topLeft, c_2 bottomLeft, c_2 topRight, c_2 bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    public static final a_2 DEFAULT_CORNER = new a_2(0.0f);
}
