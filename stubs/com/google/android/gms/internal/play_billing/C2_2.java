/* Stand-in for the Play Billing library's stub of the store's billing service interface. */
package com.google.android.gms.internal.play_billing;

public final class C2_2 {
    /** The version of the service interface this client speaks. */
    public static int b = 3;

    private C2_2() {
    }
}
