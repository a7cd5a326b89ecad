package app.material.button;

import L.i_2;
import L.j_2;

import K.b_2;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

/**
 * Serves three view types selected by type. view is cast to the class matching type, so a
 * mismatched pair throws ClassCastException.
 */
public final class CheckableAccessibilityDelegate extends b_2 {
    /* 0: MaterialButtonToggleGroup, 1: CheckableImageButton, otherwise: NavigationMenuItemView */
    public final int type;
    public final View view;

    public CheckableAccessibilityDelegate(View view, int type) {
        super();
        this.type = type;
        this.view = view;
    }

    @Override
    public final void c(View host, AccessibilityEvent accessibilityEvent) {
        switch (this.type) {
            case 1:
                super.c(host, accessibilityEvent);
                // Only type 1 copies a checked flag into events. The other types send the default
                // event.
                accessibilityEvent.setChecked(((CheckableImageButton) this.view).k);
                return;
            default:
                super.c(host, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void d(View host, j_2 nodeInfoCompat) {
        View.AccessibilityDelegate delegate = this.a;
        AccessibilityNodeInfo nodeInfo = nodeInfoCompat.a;
        switch (this.type) {
            case 0: {
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.view;
                // Position of the button among the group's counted buttons before it
                int index = -1;
                // index stays -1 when host is not a MaterialButton or not a child. Example:
                // children [button, text, button failing c, host] give 1.
                if (host instanceof MaterialButton) {
                    int counted = 0;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        if (group.getChildAt(i) == host) {
                            index = counted;
                            break;
                        }
                        if (group.getChildAt(i) instanceof MaterialButton && group.c(i)) {
                            counted++;
                        }
                    }
                }
                // host is cast to MaterialButton even when index is -1, so any other host throws
                // here.
                nodeInfoCompat.i(i_2.a(0, 1, index, 1, ((MaterialButton) host).v));
                return;
            }
            case 1: {
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.view;
                nodeInfo.setCheckable(checkableImageButton.l);
                nodeInfo.setChecked(checkableImageButton.k);
                return;
            }
            default:
                delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
                nodeInfo.setCheckable(((NavigationMenuItemView) this.view).E_3);
                return;
        }
    }
}
