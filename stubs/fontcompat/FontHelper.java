// Stand-in for AndroidX core's ResourcesCompat.getFont, under the name and argument order the merged code calls.
package fontcompat;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads font resources. */
public final class FontHelper {
    private FontHelper() {
    }

    public static Typeface load(int id, Context context) {
        return ResourcesCompat.getFont(context, id);
    }
}
