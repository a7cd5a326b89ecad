/* Stand-in for the timeout future that the Play Billing library carries: it follows p until the timer q fires. */
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Delayed;

public final class G0_2 extends n0_2 {
    public zzec p;
    public Delayed q;
}
