/* Stand-in for the step of the Play Billing library's futures that passes a done future's state on to its owner. */
package com.google.android.gms.internal.play_billing;

public final class h0_2 implements Runnable {
    public final n0_2 owner;
    public final zzec future;

    public h0_2(n0_2 owner, zzec future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        if (owner.i == this && n0_2.n.x(owner, this, n0_2.f(future))) {
            n0_2.i(owner);
        }
    }
}
