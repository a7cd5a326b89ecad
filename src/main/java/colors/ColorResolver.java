package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Resolves a colour resource of the app to its ARGB value.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * Gives the same result as getColor, so either name may be used.
     */
    public static int resolve(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
