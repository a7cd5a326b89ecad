/* Stand-in for the iterator of an empty immutable list in the Play Billing library. */
package Y1;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class i_2 implements Iterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
