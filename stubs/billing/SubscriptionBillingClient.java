/* Stand-in for the Play Billing library's billing-override testing client, under the name DispatchRunnable uses. */
package billing;

import android.content.Context;

public final class SubscriptionBillingClient extends BillingClientHelper {
    public SubscriptionBillingClient(PendingPurchasesConfig pendingPurchases, Context context) {
        super(pendingPurchases, context);
    }

    public SubscriptionBillingClient(PendingPurchasesConfig pendingPurchases, Context context, PurchaseListener listener) {
        super(pendingPurchases, context, listener);
    }
}
