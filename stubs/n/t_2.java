package n;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.appcompat.widget.AppCompatDrawableManager;

/**
 * Stand-in for AppCompat internal (AppCompatDrawableManager), under the minified name the merged
 * code calls: the default tint mode and the shared colour filters.
 */
public final class t_2 {
    /** Default tint mode. */
    public static final PorterDuff.Mode b = PorterDuff.Mode.SRC_IN;

    private t_2() {
    }

    /** A (cached) colour filter for the colour and mode. */
    public static PorterDuffColorFilter c(int color, PorterDuff.Mode mode) {
        return AppCompatDrawableManager.getPorterDuffColorFilter(color, mode);
    }
}
