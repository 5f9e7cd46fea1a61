// Stand-in for a Lifecycle internal, under the name the merged code calls: no served jar has it
// under this name.
package defaults;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/** creator makes the default view model store of an owner that has none. */
public final class DefaultFactory {
    public static final Function0 creator = ViewModelStore::new;

    private DefaultFactory() {
    }
}
