/*
 * Stand-in for the Play Billing library's client. No store can be reached here: the connection is
 * answered "billing unavailable", no product is ever listed and a purchase flow buys nothing.
 */
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.play_billing.D2_2;
import com.google.android.gms.internal.play_billing.x0_2;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import callback.ResultCallback;

public class BillingClientImpl extends y0.c_2 {
    public final Object lock = new Object();
    public int connectionState;
    public EventLogger eventLogger;
    public D2_2 service;
    public final PendingPurchasesConfig pendingPurchases;
    public final Context context;
    public final PurchaseListener listener;
    private ExecutorService executor;

    public BillingClientImpl(PendingPurchasesConfig pendingPurchases, Context context) {
        this(pendingPurchases, context, null);
    }

    public BillingClientImpl(PendingPurchasesConfig pendingPurchases, Context context, PurchaseListener listener) {
        this.pendingPurchases = pendingPurchases;
        this.context = context;
        this.listener = listener;
    }

    /** There is no store service to bind, so the answer comes at once, on the caller's thread. */
    public void startConnection(ResultCallback stateListener) {
        setConnectionState(0);
        stateListener.onResult(BillingErrors.billingUnavailable);
    }

    /** The purchase flow shows nothing; the listener hears that nothing was bought. */
    @Override
    public BillingResultCode c(Activity activity, g_2 params) {
        if (listener != null) {
            listener.onPurchasesUpdated(BillingErrors.billingUnavailable, null);
        }
        return BillingErrors.billingUnavailable;
    }

    public void setConnectionState(int state) {
        synchronized (lock) {
            connectionState = state;
        }
    }

    public void releaseService() {
        synchronized (lock) {
            service = null;
            if (executor != null) {
                executor.shutdownNow();
                executor = null;
            }
        }
    }

    public void logFailure(int reason, int operation, BillingResultCode result) {
        x0_2.f("BillingClient", "Call " + operation + " failed (" + reason + "): " + result.message);
    }

    public BillingResultCode getFailureResult() {
        return BillingErrors.billingUnavailable;
    }

    public Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public ExecutorService getExecutor() {
        synchronized (lock) {
            if (executor == null) {
                executor = Executors.newSingleThreadExecutor();
            }
            return executor;
        }
    }

    /** Runs the task on the executor; onTimeout runs if it has not ended after timeoutMillis. */
    public static Future submitAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler, ExecutorService executor) {
        Future future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMillis);
        return future;
    }
}
