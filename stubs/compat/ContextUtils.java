// Stand-in for AndroidX core's ContextCompat.getSystemService under the name the merged code calls (the
// served method is marked nullable; the merged callers use the service at once).
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The system service of the given class, or null when the platform has none. */
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
