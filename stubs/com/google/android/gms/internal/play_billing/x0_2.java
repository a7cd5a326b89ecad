/* Stand-in for the Play Billing library's log helper. */
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class x0_2 {
    private x0_2() {
    }

    public static void e(String tag, String message) {
        Log.v(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
