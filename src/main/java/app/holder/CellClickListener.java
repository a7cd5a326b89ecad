/*
 * Opens the module at a stored list position when a progress-list cell is tapped, by calling
 * openModule on the adapter's context. A ClassNotFoundException from openModule is rethrown
 * unchecked, so the tap ends in a crash rather than being ignored.
 */
package app.holder;

import android.view.View;

import com.alritor.module_learn_words.Code_module_learn_words_activity_2;

public final class CellClickListener implements View.OnClickListener {
    public final int action;
    public final ProgressCardAdapter adapter;
    public final int position;

    /**
     * ProgressCardAdapter passes action 1 for its first row and 0 for every later row.
     */
    public CellClickListener(ProgressCardAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Exception ex;
        switch (action) {
            case 0:
                // The cast works only when the adapter was built with the learning activity as its
                // context; any other context throws ClassCastException.
                try {
                    ((Code_module_learn_words_activity_2) adapter.context).openModule(this.position);
                }
                catch (ClassNotFoundException e) {
                    ex = e;
                    throw new RuntimeException(ex);
                }
                break;
            default:
                try {
                    ((Code_module_learn_words_activity_2) adapter.context).openModule(this.position);
                }
                catch (ClassNotFoundException e) {
                    ex = e;
                    throw new RuntimeException(ex);
                }
                break;
        }
    }
}
