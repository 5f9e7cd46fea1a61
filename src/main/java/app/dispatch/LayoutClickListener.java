/*
 * A single callback that passes the tapped view and returns nothing.
 */
package app.dispatch;

import android.view.View;

/**
 * Told when an option tile (IconTextItem) is tapped; the view is the tile, whose id tells the
 * options apart.
 */
public interface LayoutClickListener {
    void onLayoutClick(View view);
}
