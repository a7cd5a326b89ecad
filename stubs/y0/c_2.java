/* Stand-in for the Play Billing library's client type, under the name MegaConfig casts to. */
package y0;

import android.app.Activity;

import billing.BillingResultCode;
import billing.g_2;

public abstract class c_2 {
    /** Starts the purchase flow of the given parameters on the activity. */
    public abstract BillingResultCode c(Activity activity, g_2 params);
}
