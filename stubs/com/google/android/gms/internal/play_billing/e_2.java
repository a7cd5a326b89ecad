/* Stand-in for a measurement-library holder of the object a background event belongs to. */
package com.google.android.gms.internal.play_billing;

public final class e_2 {
    public Object j;
}
