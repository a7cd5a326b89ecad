/* Stand-in for the cancelled state of a future in the Play Billing library. */
package com.google.android.gms.internal.play_billing;

public final class d0_2 {
    /** Whether the work was to be interrupted. */
    public final boolean a;

    public d0_2(boolean interrupt) {
        this.a = interrupt;
    }
}
