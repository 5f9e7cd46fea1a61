/*
 * Holds window setup helpers; the one here only sets a field on the given params, so the change
 * takes effect once those params are applied to the window.
 */
package app.window;

import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

public final class WindowUtils {
    private WindowUtils() {
    }

    /**
     * Lets a full-screen window draw into the display cutout on the short edges, so the loading
     * screens behind ads leave no band at a notch. Call from API 28 on.
     */
    @RequiresApi(Build.VERSION_CODES.P)
    public static void applyCutoutMode(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
