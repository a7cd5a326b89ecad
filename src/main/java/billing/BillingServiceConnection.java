/*
 * Receives Android binding callbacks for the billing service and keeps the client's connection
 * state in step with them. Reads and writes of client.connectionState happen under client.lock,
 * while logging and listener calls happen outside it. On connect, the binder is stored as the
 * client's service and a setup task is submitted asynchronously. On disconnect or binding death,
 * an event is logged and the state is reset to 0. Once the state is 3, notifyResult and
 * onServiceConnected do nothing, and the disconnect and death callbacks only log.
 */
package billing;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import callback.ResultCallback;

import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.play_billing.B2_2;
import com.google.android.gms.internal.play_billing.C2_2;
import com.google.android.gms.internal.play_billing.D2_2;
import com.google.android.gms.internal.play_billing.Z1_2;
import com.google.android.gms.internal.play_billing.a2_2;
import com.google.android.gms.internal.play_billing.e2_2;
import com.google.android.gms.internal.play_billing.g2_2;
import com.google.android.gms.internal.play_billing.i2_2;
import com.google.android.gms.internal.play_billing.x0_2;
import com.google.android.gms.internal.play_billing.y2_2;

import app.dispatch.DispatchRunnable;

import java.util.concurrent.Future;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingClientImpl client;
    public final ResultCallback listener;

    public BillingServiceConnection(BillingClientImpl client, ResultCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * The lock covers only the state check. The listener runs after the lock is released, so its
     * code never runs while client.lock is held.
     */
    public final void notifyResult(BillingResultCode billingResultCode) {
        synchronized (client.lock) {
            if (client.connectionState == 3) {
                return;
            }
        }
        listener.onResult(billingResultCode);
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        boolean logAsFailure;
        x0_2.f("BillingClient", "Billing service died.");
        try {
            // The state is read under the lock but logged outside it. State 1 at the time of death
            // produces a failure event with values 6 and 122. Any other state produces a plain
            // i2_2 event.
            synchronized (client.lock) {
                logAsFailure = client.connectionState == 1;
            }
            if (logAsFailure) {
                EventLogger logger = this.client.eventLogger;
                Z1_2 failureBuilder = a2_2.r();
                failureBuilder.d();
                a2_2.q((a2_2) failureBuilder.j, 6);
                e2_2 detailsBuilder = g2_2.s();
                detailsBuilder.e(122);
                failureBuilder.e(detailsBuilder);
                a2_2 failureEvent = (a2_2) failureBuilder.b();
                b2_2 measurementLogger = (b2_2) logger;
                measurementLogger.D(failureEvent);
            } else {
                EventLogger logger = this.client.eventLogger;
                i2_2 event = i2_2.o();
                b2_2 measurementLogger = (b2_2) logger;
                measurementLogger.H(event);
            }
        } catch (Throwable th) {
            x0_2.g("BillingClient", "Unable to log.", th);
        }
        synchronized (client.lock) {
            // State 0 or 3 returns without changes. Otherwise the state becomes 0 and the service
            // is released inside the same lock, so no thread sees state 0 with the old service
            // still held.
            if (client.connectionState == 3 || client.connectionState == 0) {
                return;
            }
            client.setConnectionState(0);
            client.releaseService();
        }
        listener.getClass();
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        x0_2.e("BillingClient", "Billing service connected.");
        BillingClientImpl client = this.client;
        synchronized (client.lock) {
            // In state 3 the binder is ignored and no service is stored.
            if (client.connectionState == 3) {
                return;
            }
            int stubVersion = C2_2.b;
            D2_2 service;
            if (iBinder == null) {
                service = null;
            } else {
                // queryLocalInterface returns the local object when the service lives in the same
                // process. Otherwise the binder is wrapped in a B2_2 proxy with the service
                // descriptor.
                IInterface localInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
                service = localInterface instanceof D2_2 ? (D2_2) localInterface
                        : new B2_2(iBinder, "com.android.vending.billing.IInAppBillingService", 3);
            }
            this.client.service = service;
        }
        BillingClientImpl client2 = this.client;
        // Submits the SessionState task with a 30000 ms limit, the DispatchRunnable, and the
        // client's handler and executor.
        Future f = BillingClientImpl.submitAsync(new SessionState(0, this), 30000L, new DispatchRunnable(13, this), client2.getHandler(), client2.getExecutor());
        // A null future means the task was not submitted. The client's failure result is then
        // logged with 25 and 6 and sent to the listener, unless the state is 3.
        if (f == null) {
            BillingClientImpl client1 = this.client;
            BillingResultCode failureResult = client1.getFailureResult();
            client1.logFailure(25, 6, failureResult);
            notifyResult(failureResult);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        x0_2.f("BillingClient", "Billing service disconnected.");
        try {
            boolean logAsFailure = true;
            synchronized (client.lock) {
                if (client.connectionState != 1) {
                    logAsFailure = false;
                }
            }
            // The same scheme as binding death, but the failure event carries 121 and the other
            // path logs a y2_2 event.
            if (logAsFailure) {
                EventLogger logger = this.client.eventLogger;
                Z1_2 failureBuilder = a2_2.r();
                failureBuilder.d();
                a2_2.q((a2_2) failureBuilder.j, 6);
                e2_2 detailsBuilder = g2_2.s();
                detailsBuilder.e(121);
                failureBuilder.e(detailsBuilder);
                a2_2 failureEvent = (a2_2) failureBuilder.b();
                b2_2 measurementLogger = (b2_2) logger;
                measurementLogger.D(failureEvent);
            } else {
                EventLogger logger = this.client.eventLogger;
                y2_2 event = y2_2.o();
                b2_2 measurementLogger = (b2_2) logger;
                measurementLogger.J(event);
            }
        } catch (Throwable th) {
            x0_2.g("BillingClient", "Unable to log.", th);
        }
        synchronized (client.lock) {
            // Unlike onBindingDied, this sets state 0 even when it is already 0 and does not
            // release the service.
            if (client.connectionState == 3) {
                return;
            }
            client.setConnectionState(0);
        }
        listener.getClass();
    }
}
