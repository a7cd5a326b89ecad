package base;

import android.app.Activity;
import android.view.View;

/**
 * The click of a screen's action button; the kind tells the screen and the button.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public ActionClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public ActionClickListener(Activity activity, int kind) {
        this(kind, activity);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                break;
        }
    }
}
