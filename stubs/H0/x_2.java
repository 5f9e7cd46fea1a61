// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package H0;

import android.graphics.Rect;
import android.view.View;

/** The Android view that hosts a composition; h asks it to take focus for a direction and area. */
public class x_2 {
    public final View view;

    public x_2(View view) {
        this.view = view;
    }

    public static Boolean h(x_2 owner, m0.c_2 direction, n0.c_2 bounds) {
        if (bounds == null) {
            return Boolean.valueOf(owner.view.requestFocus(direction.a));
        }
        Rect rect = new Rect((int) bounds.a, (int) bounds.b, (int) bounds.c, (int) bounds.d);
        return Boolean.valueOf(owner.view.requestFocus(direction.a, rect));
    }
}
