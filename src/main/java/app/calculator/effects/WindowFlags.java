/*
 * A static-only holder for one window helper.
 */
package app.calculator.effects;

import android.view.Window;

/** Window settings that go with edge-to-edge drawing on API 29 and above. */
public final class WindowFlags {
    private WindowFlags() {
    }

    /** Lets the navigation bar stay transparent instead of getting a contrast scrim. */
    public static void setup(Window window) {
        // This Window method exists only from API 29, so callers must check the SDK level first.
        window.setNavigationBarContrastEnforced(false);
    }
}
