/* Stand-in for AndroidX's ViewDragHelper drag state (package-private there). */
package dragging;

public class ScrollHelper {
    public int dragState;

    public void setDragState(int state) {
        dragState = state;
    }
}
