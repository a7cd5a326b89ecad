/*
 * A Consumer whose behaviour is chosen by kind and applied to target. For kind 0 the target is a
 * purchases listener, and the accepted result code is forwarded to it with an empty purchase list.
 * Any other kind casts the target and value without invoking the callback.
 */
package billing;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.function.Consumer;

import purchases.PurchasesResultListener;

public final class SwitchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public SwitchConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                BillingResultCode billingResultCode = (BillingResultCode) obj;
                PurchasesResultListener purchasesListener = (PurchasesResultListener) this.target;
                // A new list is built on each call, so the listener always receives an empty
                // purchase list.
                ArrayList arrayList = new ArrayList();
                purchasesListener.onPurchasesResult(billingResultCode, arrayList);
                return;
            // Casting obj still throws ClassCastException when it is not a BillingResultCode.
            default:
                ResultCallback callback = (ResultCallback) this.target;
                BillingResultCode billingResultCode2 = (BillingResultCode) obj;
                callback.getClass();
                return;
        }
    }
}
