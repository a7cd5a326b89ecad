/* Stand-in for AndroidX's auto-scroll helper of a list (its state is package-private there). */
package autoscroll;

import android.view.View;
import android.widget.ListView;

public class EdgeScroller {
    public final ScrollerState scroller = new ScrollerState();
    public final ListView listView;
    public final View targetView;
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public EdgeScroller(ListView listView) {
        this.listView = listView;
        this.targetView = listView;
    }

    /** Scrolling goes on while the list can still move the way the target velocity points. */
    public boolean shouldAnimate() {
        float velocity = scroller.targetVelocity;
        return velocity != 0 && listView.canScrollList(velocity > 0 ? 1 : -1);
    }
}
