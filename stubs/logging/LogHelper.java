/* Stand-in for a library's logger of failures. */
package logging;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static void logFailure(String tag, String message, Exception exception) {
        Log.e(tag, message, exception);
    }
}
