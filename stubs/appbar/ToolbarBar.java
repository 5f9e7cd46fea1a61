// Stand-in for an AppCompat internal (androidx.appcompat.app.ToolbarActionBar), under the name the merged
// code calls: the served class is package-private.
package appbar;

import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

/** Action bar backed by a Toolbar; its menu is filled by the window callback. */
public class ToolbarBar {
    public final Toolbar toolbar;
    public final ToolbarWindowCallback windowCallback;

    public ToolbarBar(Toolbar toolbar, ToolbarWindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
    }

    public Menu getMenu() {
        return this.toolbar.getMenu();
    }
}
