/*
 * Runnable posted 500 ms after an expand or collapse click, when that toggle's animations are due
 * to end, to turn the holder's open button back on. Both kinds run the same step.
 */
package app.adapter;

public final class EnableButtonTask implements Runnable {
    public final int kind;
    public final ExpandToggleListener owner;

    public EnableButtonTask(ExpandToggleListener listener, int kind) {
        this.kind = kind;
        this.owner = listener;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ExpandToggleListener owner = this.owner;
        switch (kind) {
            case 0: {
                ((ItemViewHolder) owner.target).openButton.setEnabled(true);
                return;
            }
            default: {
                ((ItemViewHolder) owner.target).openButton.setEnabled(true);
                return;
            }
        }
    }
}
