/* Stand-in for the null check of array items that the Play Billing library carries. */
package a2;

public final class b_2 {
    private b_2() {
    }

    public static Object[] b(int count, Object[] items) {
        for (int index = 0; index < count; index++) {
            if (items[index] == null) {
                throw new NullPointerException("at index " + index);
            }
        }
        return items;
    }
}
