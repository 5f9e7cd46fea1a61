// Stand-in for an AppCompat internal (androidx.appcompat.widget.DropDownListView), under the name the merged
// code calls: the served class is package-private.
package widget;

import android.content.Context;
import android.widget.ListView;

/** List of a popup's drop-down; a pending hover runnable refreshes its drawable state. */
public class DropDownList extends ListView {
    public Runnable pendingHoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        // Nothing more follows the ListView refresh; AppCompat also re-enables and updates its
        // selector.
        if (this.pendingHoverRunnable == null) {
            super.drawableStateChanged();
        }
    }
}
