/*
 * Gives each grid item one span and widens only the last item to two when the item count is odd.
 * Kind 0 reads the count from the host's loader through two DispatchRunnable targets; any other
 * kind reads it from the fragment's category list adapter.
 */
package app.adapter;

import com.alritor.module_advertising_a.Code_module_advertising_a;

import app.dispatch.DispatchRunnable;
import app.holder.LearnWordsFragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class LastItemSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final Object target;

    public LastItemSpanLookup(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int getSpanSize(int index) {
        int kind = this.kind;
        Object target = this.target;
        int span = 2;
        switch (kind) {
            case 0: {
                int itemCount = ((Code_module_advertising_a) ((DispatchRunnable) ((DispatchRunnable) target).target).target).loader.getItemCount();
                // Example: with 5 items, index 4 is the last and 5 is odd, so it gets 2; with 4
                // items every index gets 1.
                if (index == itemCount - 1 && itemCount % 2 == 1) {
                    return span;
                }
                return 1;
            }
            default: {
                LearnWordsFragment fragment = (LearnWordsFragment) target;
                if (index == fragment.categoryList.getAdapter().getItemCount() - 1 && fragment.categoryList.getAdapter().getItemCount() % span != 0) {
                    return span;
                }
                return 1;
            }
        }
    }
}
