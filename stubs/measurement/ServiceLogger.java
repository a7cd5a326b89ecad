/* Stand-in for the measurement library's logger, one channel per level. */
package measurement;

import android.util.Log;

public final class ServiceLogger {
    public final Channel verboseLog = new Channel(Log.VERBOSE);
    public final Channel debugLog = new Channel(Log.DEBUG);
    public final Channel infoLog = new Channel(Log.INFO);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "Measurement", message);
        }

        public void logWithValue(Object value, String message) {
            log(message + ": " + value);
        }
    }
}
