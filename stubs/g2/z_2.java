// Stand-in for Navigation's NavHostController, under the minified name the merged code calls: the
// served jars have it only under their own names.
package g2;

import android.content.Context;

/** The controller of a navigation host, created for a context. */
public class z_2 extends navigation.NavigationController {
    public z_2(Context context) {
        super(context);
    }
}
