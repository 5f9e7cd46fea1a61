// Stand-in for an AppCompat internal (ToolbarActionBar's window callback wrapper), under the name the merged
// code calls.
package appbar;

import android.view.Window;

/** The window callback a toolbar action bar asks to create and prepare its panel menu. */
public interface ToolbarWindowCallback extends Window.Callback {
}
