/* Stand-in for the Play Billing library's log event of a failed call: its type and its reason. */
package com.google.android.gms.internal.play_billing;

public final class a2_2 {
    public int type;
    public int reason;

    public static Z1_2 r() {
        return new Z1_2();
    }

    public static void q(a2_2 event, int type) {
        event.type = type;
    }

    @Override
    public String toString() {
        return "failure type " + type + " reason " + reason;
    }
}
