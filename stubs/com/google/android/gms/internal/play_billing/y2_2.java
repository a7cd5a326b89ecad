/* Stand-in for the Play Billing library's log event "billing service disconnected". */
package com.google.android.gms.internal.play_billing;

public final class y2_2 {
    public static y2_2 o() {
        return new y2_2();
    }

    @Override
    public String toString() {
        return "service disconnected";
    }
}
