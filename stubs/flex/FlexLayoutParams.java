/* Stand-in for the layout parameters of Flexbox's FlexboxLayout (its fields are private there): those of an item, and the order. */
package flex;

public class FlexLayoutParams extends FlexItemParams {
    public int order;

    public FlexLayoutParams(int width, int height) {
        super(width, height);
    }
}
