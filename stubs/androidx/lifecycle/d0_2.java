// Stand-in for a Lifecycle internal, under the minified name the merged code calls: the served jar
// has it only under its own names.
package androidx.lifecycle;

import android.os.Bundle;

/** Saved state helpers: b makes the saved state handle of a view model from its extras. */
public final class d0_2 {
    private d0_2() {
    }

    public static SavedStateHandle b(extras.ViewModelExtras extras) {
        Bundle arguments = extras.defaultArgs;
        SavedStateHandle handle = new SavedStateHandle();
        // Only the default arguments are copied here; Lifecycle also restores the registry's saved
        // state, and throws when owner keys are missing.
        if (arguments != null) {
            for (String key : arguments.keySet()) {
                handle.set(key, arguments.get(key));
            }
        }
        return handle;
    }
}
