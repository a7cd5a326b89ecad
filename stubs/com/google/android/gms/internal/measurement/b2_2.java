/*
 * Stand-in for a merged Play Billing library class: the builder of a product entry of a purchase
 * flow (product i, offer token j) and the client's event log.
 */
package com.google.android.gms.internal.measurement;

import android.util.Log;

import com.google.android.gms.internal.play_billing.a2_2;
import com.google.android.gms.internal.play_billing.i2_2;
import com.google.android.gms.internal.play_billing.y2_2;

import billing.EventLogger;

public final class b2_2 implements EventLogger {
    public Object i;
    public String j;

    public b2_2(N0.c_2 marker) {
    }

    public void D(a2_2 event) {
        Log.i("BillingLogger", String.valueOf(event));
    }

    public void H(i2_2 event) {
        Log.i("BillingLogger", String.valueOf(event));
    }

    public void J(y2_2 event) {
        Log.i("BillingLogger", String.valueOf(event));
    }
}
