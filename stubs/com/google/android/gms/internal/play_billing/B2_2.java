/* Stand-in for the Play Billing library's proxy of the store's billing service in another process. */
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;

public final class B2_2 implements D2_2 {
    public final IBinder remote;
    public final String descriptor;
    public final int version;

    public B2_2(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.version = version;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
