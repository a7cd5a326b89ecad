/* Stand-in for the measurement library's note that the app went to the background. */
package measurement;

import com.google.android.gms.internal.play_billing.e_2;

public final class BackgroundEvent {
    public e_2 owner;
    public long elapsedTime;
    public Long timestampMillis;
}
