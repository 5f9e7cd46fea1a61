// Stand-in for a Material Components internal, under the minified name the merged code calls: the
// served classes keep these members private or under other names. R8 merged the motion-theme helpers
// (U, V) into the corner treatment base class.
package c7;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

/** How a shape's corner is drawn. */
public class l_2 {

    /** The duration the theme attribute attr names, or defaultDuration when it names none. */
    public static int U(Context context, int attr, int defaultDuration) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultDuration;
    }

    /** The interpolator resource the theme attribute attr names, or defaultInterpolator. */
    public static TimeInterpolator V(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return AnimationUtils.loadInterpolator(context, value.resourceId);
        }
        return defaultInterpolator;
    }
}
