/* Stand-in for the Play Billing library's log event "billing service died". */
package com.google.android.gms.internal.play_billing;

public final class i2_2 {
    public static i2_2 o() {
        return new i2_2();
    }

    @Override
    public String toString() {
        return "binding died";
    }
}
