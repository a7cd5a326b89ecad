/* Stand-in for the immutable list that the Play Billing library carries, under the names MegaConfig uses. */
package Y1;

public final class k_2 {
    public static final i_2 j = new i_2();

    private k_2() {
    }

    /** A list of the first count items. */
    public static n_2 h(int count, Object[] items) {
        return new n_2(items, count);
    }
}
