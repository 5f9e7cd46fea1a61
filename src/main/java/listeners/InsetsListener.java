/*
 * Window-insets callback that pads the view it is attached to by the bar and cutout insets, then
 * consumes them.
 */
package listeners;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Insets listener of an edge-to-edge screen: the root view is padded by the system bars and the
 * display cutout so its content stays clear of them; kind tells which screen registered it.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final Object target;
    public final int kind;

    public InsetsListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Called again on each insets change, e.g. after rotation, so the padding is refreshed each
     * time.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // 647 is systemBars() | displayCutout(), as on the other edge-to-edge screens.
        Insets systemInsets = insets.getInsets(647);
        // Pads v, the view passed in, and replaces its previous padding; e.g. a 63 px status bar
        // gives a top padding of 63.
        v.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
        // Returning CONSUMED stops child views from applying these insets again.
        return WindowInsetsCompat.CONSUMED;
    }
}
