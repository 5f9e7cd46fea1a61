// Stand-in for a Navigation Compose navigator, under the minified name the merged code calls: the
// served jars have it only under its own names.
package h2;

import g2.k;
import g2.n_2;

import java.util.ArrayList;
import java.util.List;

/** A navigator with its back stack state; e(entry, saveState) pops the entry and those above it. */
public class p_2 {
    public final n_2 state = new n_2();

    public void e(k entry, boolean saveState) {
        synchronized (this.state.a) {
            List kept = new ArrayList();
            for (Object item : (Iterable) this.state.b.getValue()) {
                if (item.equals(entry)) {
                    break;
                }
                kept.add(item);
            }
            this.state.b.setValue(kept);
        }
    }
}
