/* Stand-in for the Play Billing library's client for billing-override testing. */
package billing;

import android.content.Context;

public class BillingClientHelper extends BillingClientImpl {
    public BillingClientHelper(PendingPurchasesConfig pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }

    public BillingClientHelper(PendingPurchasesConfig pendingPurchases, Context context, PurchaseListener listener) {
        super(pendingPurchases, context, listener);
    }

    public void reportFailure(int reason, int operation, BillingResultCode result) {
        logFailure(reason, operation, result);
    }
}
