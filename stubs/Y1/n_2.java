/* Stand-in for the immutable list over an array in the Play Billing library. */
package Y1;

import java.util.AbstractList;

public final class n_2 extends AbstractList {
    private final Object[] items;
    private final int size;

    public n_2(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
