/*
 * Creates a String array of the requested length; every type code takes the same path. It fits
 * array generators such as Stream.toArray, and a negative length throws
 * NegativeArraySizeException.
 */
package app.holder;

import java.util.function.IntFunction;

public final class StringArrayFactory implements IntFunction {
    public final int type;

    public StringArrayFactory(int type) {
        this.type = type;
    }

    @Override
    public Object apply(int value) {
        switch (this.type) {
            case 0:
                return new String[value];
            case 1:
                return new String[value];
            case 2:
                return new String[value];
            default:
                return new String[value];
        }
    }
}
