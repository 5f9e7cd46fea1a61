// Stand-in for a Material Components internal, under the minified name the merged code calls: the
// served classes keep these members private or under other names.
package H6;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

/** Shared interpolators: a is the linear one. */
public final class a_2 {
    public static final TimeInterpolator a = new LinearInterpolator();

    private a_2() {
    }
}
