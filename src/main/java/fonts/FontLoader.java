package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a font resource of the app.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, int fontId) {
        // Loads synchronously on the calling thread. An unknown id throws
        // Resources.NotFoundException.
        return ResourcesCompat.getFont(context, fontId);
    }
}
