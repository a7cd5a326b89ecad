/* Stand-in for the measurement library's registration of triggers; no measurement server is reached here. */
package measurement;

import android.util.Log;

public final class RegistrationRunnable implements Runnable {
    public final EventManager eventManager;
    public final int kind;

    public RegistrationRunnable(EventManager eventManager, int kind) {
        this.eventManager = eventManager;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("Measurement", "Trigger registration " + kind + ": no measurement server here");
    }
}
