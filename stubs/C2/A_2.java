// Stand-in for an androidx.transition internal, under the minified name the merged code calls: the
// served classes keep these members private or package-private.
package C2;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import u.e_2;

/** Keeps the scene roots with a pending transition (c) and the running transitions of each root. */
public final class A_2 {
    public static final ArrayList<ViewGroup> c = new ArrayList<>();

    private static final ThreadLocal<WeakReference<e_2>> RUNNING = new ThreadLocal<>();

    private A_2() {
    }

    /** This thread's map of scene root to the list of its running transitions. */
    public static e_2 b() {
        WeakReference<e_2> reference = RUNNING.get();
        e_2 map = reference != null ? reference.get() : null;
        if (map == null) {
            map = new e_2();
            RUNNING.set(new WeakReference<>(map));
        }
        return map;
    }
}
