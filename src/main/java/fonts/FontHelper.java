/*
 * Static-only wrapper over ResourcesCompat.getFont, with a private constructor that blocks
 * instances. It takes the resource id first and the context second, the reverse of
 * ResourcesCompat.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads the app's font resources (res/font) by id.
 */
public final class FontHelper {

    private FontHelper() {
    }

    /**
     * The font with the given resource id; throws Resources.NotFoundException when it is missing.
     */
    public static Typeface getFont(int fontRes, Context context) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}
