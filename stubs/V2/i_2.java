// Stand-in for an androidx.transition internal (the captured values of one pass), under the minified
// name the merged code calls: the served class keeps it package-private.
package V2;

import android.util.SparseArray;
import android.view.View;

import u.e_2;
import u.r_2;

/** Captured values by view (c), the views by id (d), by list item id (f) and by transition name (g). */
public final class i_2 {
    public final e_2 c = new e_2();
    public final SparseArray<View> d = new SparseArray<>();
    public final r_2 f = new r_2();
    public final e_2 g = new e_2();

    /** Forgets everything captured. */
    public void clear() {
        c.clear();
        d.clear();
        f.clear();
        g.clear();
    }
}
