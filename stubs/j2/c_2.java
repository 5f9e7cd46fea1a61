// Stand-in for a Navigation internal (the state behind a back stack entry), under the minified name
// the merged code calls: the served jars have it only under their own names.
package j2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

/**
 * What a back stack entry keeps: a the entry as view model store owner, i whether its saved state
 * has been attached (the entry was created), j its lifecycle (j.d the current state), m the lazily
 * made default view model factory.
 */
public class c_2 {
    public final ViewModelStoreOwner a;
    public boolean i;
    public final LifecycleState j = new LifecycleState();
    public final Lazy m;

    public c_2(ViewModelStoreOwner entry, Lazy defaultFactory) {
        this.a = entry;
        this.m = defaultFactory;
    }

    /** The entry's lifecycle: d the current state. */
    public static class LifecycleState {
        public Lifecycle.State d = Lifecycle.State.INITIALIZED;
    }
}
