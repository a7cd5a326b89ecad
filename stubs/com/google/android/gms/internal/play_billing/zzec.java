/* Stand-in for the future type that the Play Billing library carries: a Future with listeners. */
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface zzec extends Future {
    /** Runs listener on executor once the future is done. */
    void a(Runnable listener, Executor executor);
}
