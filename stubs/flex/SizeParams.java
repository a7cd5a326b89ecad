/* Stand-in for the saved state of Flexbox's FlexboxLayoutManager (its fields are private there). */
package flex;

public class SizeParams {
    public int anchorPosition;
    public int anchorOffset;
}
