/* Stand-in for AppCompat's drop-down list (package-private there) with its pending hover step. */
package widget;

import android.content.Context;
import android.widget.ListView;

public class TintableView extends ListView {
    public Runnable resolveHoverRunnable;

    public TintableView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
