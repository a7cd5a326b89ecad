/*
 * Maps any object to its toString result, whatever the type code; a null input throws
 * NullPointerException.
 */
package app.holder;

import java.util.function.Function;

public final class ToStringFunction implements Function {
    public final int type;

    public ToStringFunction(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object object) {
        switch (this.type) {
            default:
                return object.toString();
        }
    }
}
