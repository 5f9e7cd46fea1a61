// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener, under the name the merged code calls.
package widget;

import androidx.appcompat.widget.ActionMenuView;

/** Told when an item of an action menu view is clicked. */
public interface MenuItemClickListener extends ActionMenuView.OnMenuItemClickListener {
}
