/*
 * Reads device facts from resources; isTablet follows the resource qualifiers of the current
 * configuration, so its answer depends on which resource set Android picks.
 */
package appsupport;

import android.content.Context;

import com.elsanor.controlcenter.phone.ios.R;

/** Device queries shared by the calculator screens. */
public final class AppSupport {
    private AppSupport() {
    }

    /** Whether the app runs with its tablet layout (the isTablet resource of the current configuration). */
    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.isTablet);
    }
}
