// Stand-in for an AndroidX Core internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package D1;

import java.util.WeakHashMap;

/** ViewCompat's per-view map of property animators, keyed weakly by view. */
public final class a0_2 {
    public static WeakHashMap<Object, Object> a;

    private a0_2() {
    }
}
