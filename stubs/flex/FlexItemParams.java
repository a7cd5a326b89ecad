/* Stand-in for the layout parameters of Flexbox's FlexboxLayoutManager (its fields are private there). */
package flex;

import android.view.ViewGroup;

public class FlexItemParams extends ViewGroup.MarginLayoutParams {
    public float flexGrow;
    public float flexShrink;
    public int alignSelf;
    public float flexBasisPercent;
    public int minWidth;
    public int minHeight;
    public int maxWidth;
    public int maxHeight;
    public boolean wrapBefore;

    public FlexItemParams(int width, int height) {
        super(width, height);
    }
}
