// Stand-in for an AppCompat internal (the activity delegate's window side), under the name the merged code
// calls.
package appcompat;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/** The window an AppCompat delegate drives; closeActionMenu tells the window's callback the action menu closed. */
public class WindowDelegate {
    /** FEATURE_SUPPORT_ACTION_BAR: the panel id of the action bar's menu. */
    public static final int FEATURE_SUPPORT_ACTION_BAR = 108;

    public final Window window;
    private boolean closingActionMenu;

    public WindowDelegate(Window window) {
        this.window = window;
    }

    public void closeActionMenu(MenuBuilder menu) {
        if (this.closingActionMenu) {
            return;
        }
        this.closingActionMenu = true;
        // Unlike AppCompat's checkCloseActionMenu, popups are not dismissed, and a destroyed
        // delegate still tells the callback.
        Window.Callback callback = this.window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        this.closingActionMenu = false;
    }
}
