/* Stand-in for the Play Billing library's handshake with the store's billing service. */
package billing;

import java.util.concurrent.Callable;

public final class SessionState implements Callable {
    public final int kind;
    public final BillingServiceConnection connection;

    public SessionState(int kind, BillingServiceConnection connection) {
        this.kind = kind;
        this.connection = connection;
    }

    /** No store service answers here, so the handshake ends with "billing unavailable". */
    @Override
    public Object call() {
        connection.notifyResult(BillingErrors.billingUnavailable);
        return null;
    }
}
