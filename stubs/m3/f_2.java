// Stand-in for Lottie's MiscUtils, under the minified name the merged code calls: the served jar
// has it only under its own name.
package m3;

import android.graphics.PointF;

/** a: the shared scratch point of the path helpers. */
public final class f_2 {
    public static final PointF a = new PointF();

    private f_2() {
    }
}
