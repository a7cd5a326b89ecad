/* Stand-in for the failed state of a future in the Play Billing library. */
package com.google.android.gms.internal.play_billing;

public final class e0_2 {
    public static final e0_2 b = new e0_2(new Throwable("The failure of the future could not be kept."));

    public final Throwable a;

    public e0_2(Throwable failure) {
        this.a = failure;
    }
}
