// Stand-in for a kotlinx.serialization JSON internal, under the minified name the merged code
// calls: the served jar keeps it internal.
package A9;

import w9.g_2;
import w9.i_2;
import z9.c_2;

/** Naming helpers of the JSON format. */
public final class r_2 {
    private r_2() {
    }

    /** The naming strategy that applies to the descriptor's elements: none for enums. */
    public static Object m(g_2 descriptor, c_2 json) {
        return descriptor.d() == i_2.i ? null : json.a.namingStrategy;
    }
}
