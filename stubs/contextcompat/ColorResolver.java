// Stand-in for AndroidX core's ContextCompat.getColor, under the name and argument order the merged code calls.
package contextcompat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Resolves color resources. */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
