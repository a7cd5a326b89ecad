/* Stand-in for the Play Billing library's interface of the store's billing service. */
package com.google.android.gms.internal.play_billing;

import android.os.IInterface;

public interface D2_2 extends IInterface {
}
