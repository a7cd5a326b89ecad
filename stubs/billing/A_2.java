/* Stand-in for the Play Billing library's check of each product entry of a purchase flow. */
package billing;

import java.util.function.Consumer;

public final class A_2 implements Consumer {
    @Override
    public void accept(Object entry) {
        if (entry == null) {
            throw new IllegalArgumentException("A product entry of the purchase flow is null.");
        }
    }
}
