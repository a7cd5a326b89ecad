/*
 * Opens the string at position in the host activity's cachedItems as a URI with an ACTION_VIEW
 * intent, started from the adapter's context. Both kinds run the same steps.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alritor.module_advertising_a.Code_module_advertising_a;

public final class LinkClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiLayoutAdapter owner;
    public final int position;

    public LinkClickListener(MultiLayoutAdapter adapter, int position, int kind) {
        super();
        this.kind = kind;
        owner = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        MultiLayoutAdapter owner = this.owner;
        switch (kind) {
            case 0: {
                // owner.context must be a Code_module_advertising_a, and position indexes
                // cachedItems directly, so a position past its end throws.
                Code_module_advertising_a host = (Code_module_advertising_a) owner.context;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) host.cachedItems.get(position)));
                Context context = owner.context;
                // resolveActivity returns null when no installed activity handles the link; the
                // click then does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
                return;
            }
            default: {
                Code_module_advertising_a host0 = (Code_module_advertising_a) owner.context;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) host0.cachedItems.get(position)));
                Context context = owner.context;
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
                return;
            }
        }
    }
}
