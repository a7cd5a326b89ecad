/* Stand-in for the Play Billing library's client builder. */
package billing;

import android.content.Context;

public final class BillingClientBuilder {
    public final Context context;
    public PendingPurchasesConfig pendingPurchases;
    public PurchaseListener listener;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    /** The extended client serves the store's billing-override testing, which no stand-in has. */
    public boolean usesExtendedClient() {
        return false;
    }
}
