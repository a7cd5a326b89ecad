/* Stand-in for the Play Billing library's immutable copy of a list. */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class z_2 {
    private z_2() {
    }

    public static List q(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
