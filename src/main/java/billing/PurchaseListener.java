package billing;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import callback.ResultCallback;

/**
 * The billing session of the app: the products the store listed, the price label the paywall
 * shows, the client and the screen of a running purchase. The billing client tells it of
 * purchases; label is never null, so the paywall shows an empty price until a product is listed.
 */
public final class PurchaseListener {
    /**
     * The raw list of products as the store returned them.
     */
    public List productDetailsList;
    public String label = "";
    public String resultText;
    public BillingClientImpl billingClient;
    public Activity activity;
    public Context context;
    /**
     * This receives every purchase the store reports, so it must be set before any purchase
     * arrives.
     */
    public ResultCallback updateCallback;

    /**
     * A purchase that the store reports is handed to updateCallback with the store's result; an
     * answer without purchases changes nothing.
     */
    public void onPurchasesUpdated(BillingResultCode result, List purchases) {
        // A null list and an empty list are both ignored.
        if (purchases != null && !purchases.isEmpty()) {
            updateCallback.onResult(result);
        }
    }
}
