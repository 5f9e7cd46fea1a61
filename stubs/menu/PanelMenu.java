// Stand-in for an AppCompat internal (MenuBuilder's update suspension), under the name the merged code calls:
// the served MenuBuilder is restricted to the library group.
package menu;

import android.view.Menu;

/** A menu whose change notifications can be held back while it is rebuilt. */
public abstract class PanelMenu implements Menu {
    public boolean preventDispatchingItemsChanged;
    public boolean itemsChangedWhileDispatchPrevented;

    public void suspendUpdates() {
        if (!this.preventDispatchingItemsChanged) {
            this.preventDispatchingItemsChanged = true;
            this.itemsChangedWhileDispatchPrevented = false;
        }
    }

    public void resumeUpdates() {
        this.preventDispatchingItemsChanged = false;
        if (this.itemsChangedWhileDispatchPrevented) {
            this.itemsChangedWhileDispatchPrevented = false;
            // AppCompat's MenuBuilder also records whether the structure changed and passes that
            // on; this stub keeps no such flag.
            onItemsChanged();
        }
    }

    /** Notifies the menu's presenters that its items changed. */
    protected abstract void onItemsChanged();
}
