/* Stand-in for the Play Billing library's builder of a failure log event (a2_2). */
package com.google.android.gms.internal.play_billing;

public final class Z1_2 {
    public a2_2 j = new a2_2();
    private boolean built;

    /** Makes the event being built a fresh copy once it has been handed out. */
    public void d() {
        if (built) {
            a2_2 copy = new a2_2();
            copy.type = j.type;
            copy.reason = j.reason;
            j = copy;
            built = false;
        }
    }

    public void e(e2_2 details) {
        d();
        j.reason = details.reason;
    }

    public Object b() {
        built = true;
        return j;
    }
}
