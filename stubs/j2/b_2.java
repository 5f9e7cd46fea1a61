// Stand-in for an AndroidX internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package j2;

import androidx.lifecycle.SavedStateHandle;

/** A view model kept per store owner; b is the saved state handle it holds. */
public class b_2 extends androidx.lifecycle.ViewModel {
    public final SavedStateHandle b;

    public b_2() {
        this(new SavedStateHandle());
    }

    public b_2(SavedStateHandle handle) {
        this.b = handle;
    }
}
