/* Stand-in for the Play Billing library's details of a failure log event. */
package com.google.android.gms.internal.play_billing;

public final class g2_2 {
    private g2_2() {
    }

    public static e2_2 s() {
        return new e2_2();
    }
}
