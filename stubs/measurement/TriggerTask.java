/* Stand-in for the measurement library's upload of triggers; no measurement server is reached here. */
package measurement;

import android.util.Log;

public final class TriggerTask implements Runnable {
    public final TriggerStore store;
    public final ConfigSnapshot snapshot;
    public final int kind;

    public TriggerTask(TriggerStore store, ConfigSnapshot snapshot, int kind) {
        this.store = store;
        this.snapshot = snapshot;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("Measurement", "Trigger upload " + kind + ": no measurement server here");
    }
}
