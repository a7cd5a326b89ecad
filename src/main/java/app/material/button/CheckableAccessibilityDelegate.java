/*
 * Supplies checked-state accessibility data for three kinds of views, picked by the type given at
 * construction. Every callback first runs the default delegate behaviour and then adds data for
 * its type. Type 0 reports the host button's column and checked flag within a toggle group. Type 1
 * copies the stored image button's checked flag onto events, and its checkable and checked flags
 * onto node info. Any other type keeps only the default behaviour. The type must match the class
 * of the stored view, because each branch casts the view to that class.
 */
package app.material.button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat;

import androidx.core.view.AccessibilityDelegateCompat;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class CheckableAccessibilityDelegate extends AccessibilityDelegateCompat {
    /* 0: MaterialButtonToggleGroup, 1: CheckableImageButton, otherwise: NavigationMenuItemView */
    public final int type;
    /**
     * Cast to MaterialButtonToggleGroup for type 0 and to CheckableImageButton for type 1; the
     * default type never reads it.
     */
    public final View view;

    public CheckableAccessibilityDelegate(View view, int type) {
        super();
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent accessibilityEvent) {
        switch (this.type) {
            case 1:
                super.onInitializeAccessibilityEvent(host, accessibilityEvent);
                // The checked flag is read from the stored view, not from host.
                accessibilityEvent.setChecked(((CheckableImageButton) this.view).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(host, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat nodeInfoCompat) {
        // The platform node lets the type 1 branch set the checkable and checked flags directly.
        AccessibilityNodeInfo nodeInfo = nodeInfoCompat.unwrap();
        switch (this.type) {
            case 0: {
                super.onInitializeAccessibilityNodeInfo(host, nodeInfoCompat);
                MaterialButtonToggleGroup group = (MaterialButtonToggleGroup) this.view;
                // Position of the button among the group's counted buttons before it
                int index = -1;
                // index stays -1 when host is not a MaterialButton or not a child. Example:
                // children [button, text, hidden button, host] give 1.
                if (host instanceof MaterialButton) {
                    int counted = 0;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        // The loop stops at the host, so only buttons placed before it are
                        // counted.
                        if (group.getChildAt(i) == host) {
                            index = counted;
                            break;
                        }
                        if (group.getChildAt(i) instanceof MaterialButton && group.getChildAt(i).getVisibility() != View.GONE) {
                            counted++;
                        }
                    }
                }
                // The arguments are row 0, row span 1, the column index, column span 1, not a
                // heading, and selected equal to the host's checked state, so the group reads as a
                // single row of buttons.
                nodeInfoCompat.setCollectionItemInfo(CollectionItemInfoCompat.obtain(0, 1, index, 1, false, ((MaterialButton) host).isChecked()));
                return;
            }
            case 1: {
                super.onInitializeAccessibilityNodeInfo(host, nodeInfoCompat);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.view;
                nodeInfo.setCheckable(checkableImageButton.isCheckable());
                nodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            }
            default:
                super.onInitializeAccessibilityNodeInfo(host, nodeInfoCompat);
                return;
        }
    }
}
