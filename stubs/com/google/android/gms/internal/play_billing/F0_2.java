/* Stand-in for the failure of a timed-out future in the Play Billing library. */
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.TimeoutException;

public final class F0_2 extends TimeoutException {
    public F0_2(String message) {
        super(message);
    }
}
