/*
 * Carries the context of a billing override request: a timeout, a success consumer, a finish
 * action and the billing client helper. On failure it reports an error code to that client, logs
 * the throwable, then runs the finish action.
 */
package billing;

import com.google.android.gms.internal.play_billing.x0_2;

import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

import tasks.FinishTask;

public final class BillingOverrideCallback {
    public final int timeout;
    public final Consumer onSuccess;
    public final Runnable onFinish;
    public final BillingClientHelper client;

    public BillingOverrideCallback(BillingClientHelper client, int timeout, SwitchConsumer switchConsumer, FinishTask finishTask) {
        this.timeout = timeout;
        this.onSuccess = switchConsumer;
        this.onFinish = finishTask;
        this.client = client;
    }

    /**
     * The code depends on the exception type: a TimeoutException reports 114, and any other
     * throwable reports 107. Both use 28 and OVERRIDE_ERROR.
     */
    public final void onError(Throwable th) {
        if (th instanceof TimeoutException) {
            this.client.reportFailure(114, 28, BillingErrors.OVERRIDE_ERROR);
            x0_2.g("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", th);
        } else {
            this.client.reportFailure(107, 28, BillingErrors.OVERRIDE_ERROR);
            x0_2.g("BillingClientTesting", "An error occurred while retrieving billing override.", th);
        }
        // Runs in both branches, so the finish action follows every error after reporting and
        // logging.
        this.onFinish.run();
    }
}
