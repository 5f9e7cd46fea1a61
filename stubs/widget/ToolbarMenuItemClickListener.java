// Stand-in for AppCompat's Toolbar.OnMenuItemClickListener, under the name the merged code calls.
package widget;

import androidx.appcompat.widget.Toolbar;

/** Told when an item of a toolbar's menu is clicked. */
public interface ToolbarMenuItemClickListener extends Toolbar.OnMenuItemClickListener {
}
