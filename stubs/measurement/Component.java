/* Stand-in for the measurement library's base of its parts: they run on a worker thread, once set up. */
package measurement;

import android.os.Looper;

public abstract class Component {
    public boolean initialized;

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Measurement work runs off the main thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Measurement part used before it was set up");
        }
    }
}
