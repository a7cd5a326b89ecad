/*
 * Holds five fixed int arrays of attribute IDs, built once in the static initializer. Values read
 * with obtainStyledAttributes against one of these arrays come back in the same index order, so
 * entries must not be reordered.
 */
package res.attrs;

public abstract class AttributeIds {
    public static final int[] bottomSheetAttrs;
    public static final int[] buttonAttrs;
    public static final int[] listAttrs;
    public static final int[] tabAttrs;
    public static final int[] textInputAttrs;

    static {
        // Each array goes to exactly one public field; listAttrs and buttonAttrs share their first
        // ID.
        int[] backgroundTint = {16843173, 16843551, 16844359, 2130968627, 2130969216};
        listAttrs = backgroundTint;
        int[] paddingMobile = {2130969109, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115};
        tabAttrs = paddingMobile;
        int[] startPadding = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969107, 2130969116, 2130969117, 2130969118, 2130969853};
        textInputAttrs = startPadding;
        int[] mtrl_bottomsheet_maxWidth = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        bottomSheetAttrs = mtrl_bottomsheet_maxWidth;
        int[] layout_height = {16843173, 16844052};
        buttonAttrs = layout_height;
    }
}
