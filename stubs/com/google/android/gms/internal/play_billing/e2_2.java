/* Stand-in for the Play Billing library's builder of the details of a failure log event. */
package com.google.android.gms.internal.play_billing;

public final class e2_2 {
    public int reason;

    public void e(int reason) {
        this.reason = reason;
    }
}
