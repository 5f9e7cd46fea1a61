// Stand-in for an AppCompat internal (the action bar that a Toolbar backs), under the name the merged code
// calls.
package appcompat;

import android.view.Window;

/** An action bar over a Toolbar; its menu events go to windowCallback, which wraps the window's callback. */
public class ToolbarController {
    /** The window callback as the toolbar action bar sees it: wrapped is the window's own callback. */
    public static class WindowCallback {
        public final Window.Callback wrapped;

        public WindowCallback(Window.Callback wrapped) {
            this.wrapped = wrapped;
        }
    }

    public final WindowCallback windowCallback;

    public ToolbarController(Window.Callback callback) {
        this.windowCallback = new WindowCallback(callback);
    }
}
