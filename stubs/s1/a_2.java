package s1;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Stand-in for AppCompat internal (AppCompatResources), under the minified name the merged code
 * calls: colour state lists by resource id.
 */
public final class a_2 {
    private a_2() {
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
