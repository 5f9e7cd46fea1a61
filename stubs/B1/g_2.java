// Stand-in for AndroidX core's TextDirectionHeuristicsCompat constants, under the minified name the
// merged code calls: the served jar has them only under their own names.
package B1;

import app.json.writer.JsonWriter;

/** a: the left-to-right heuristic that looks at no character. */
public final class g_2 {
    public static final JsonWriter a = new JsonWriter((f_2) null, false);

    private g_2() {
    }
}
