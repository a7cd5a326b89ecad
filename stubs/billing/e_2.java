/* Stand-in for the Play Billing library's product entry of a purchase flow. */
package billing;

import com.google.android.gms.internal.measurement.b2_2;

public final class e_2 {
    public final n_2 a;
    public final String offerToken;

    public e_2(b2_2 builder) {
        this.a = (n_2) builder.i;
        this.offerToken = builder.j;
    }
}
