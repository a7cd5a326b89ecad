/* Stand-in for the Play Billing library's listener of a purchases query. */
package purchases;

import java.util.List;

import billing.BillingResultCode;

public interface PurchasesResultListener {
    void onPurchasesResult(BillingResultCode result, List purchases);
}
