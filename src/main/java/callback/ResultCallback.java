package callback;

import app.dispatch.DispatchRunnable;

import billing.BillingResultCode;
import billing.PurchaseListener;

import com.alritor.module_configurations.MegaConfig;

/**
 * Billing answers by kind: 24 is a purchase of the session (target: the PurchaseListener), 25 is
 * the answer to the connection start (target: the DispatchRunnable of type 16 that started it).
 */
public final class ResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(BillingResultCode result) {
        switch (kind) {
            case 24:
                // Only a purchase the store confirmed unlocks the app.
                if (result.code == BillingResultCode.OK) {
                    // The session's context must be the MegaConfig application, or this cast
                    // throws.
                    MegaConfig config = (MegaConfig) ((PurchaseListener) target).context;
                    // The flag is kept in prefs for later launches and mirrored in pokupkaCount.
                    // DelayedTask reads that count to stop offering the promo.
                    config.prefs.edit().putInt("megapokupka", 1).apply();
                    config.pokupkaCount = 1;
                }
                return;
            case 25:
                // The session keeps the store's answer to the connection.
                ((PurchaseListener) ((DispatchRunnable) target).target).resultText = result.message;
                return;
            default:
                return;
        }
    }
}
