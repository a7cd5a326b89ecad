/* Stand-in for the executor that the Play Billing library's futures use to run a task at once. */
package com.google.android.gms.internal.play_billing;

import java.util.concurrent.Executor;

public enum q0_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
