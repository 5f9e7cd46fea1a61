package n;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ThemeUtils;

/**
 * Stand-in for AppCompat internal (ThemeUtils), under the minified name the merged code calls:
 * theme colour lookups (attribute first, then context) and the state sets used to build tint
 * lists.
 */
public final class N0_2 {
    /** Disabled state. */
    public static final int[] b = {-android.R.attr.state_enabled};
    /** Focused state. */
    public static final int[] c = {android.R.attr.state_focused};
    /** Pressed state. */
    public static final int[] d = {android.R.attr.state_pressed};
    /** Checked state. */
    public static final int[] e = {android.R.attr.state_checked};
    /** Any other state. */
    public static final int[] f = new int[0];

    private N0_2() {
    }

    /** The theme's disabled colour for the attribute. */
    public static int b(int attr, Context context) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }

    /** The theme's colour for the attribute. */
    public static int c(int attr, Context context) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    /** The theme's colour state list for the attribute. */
    public static ColorStateList d(int attr, Context context) {
        return ThemeUtils.getThemeAttrColorStateList(context, attr);
    }
}
