/*
 * Lets callers get the root view without knowing the binding class.
 */
package binding;

import android.view.View;

/** A view binding reduced to what its users ask for: the root view it was inflated into. */
public interface RootBinding {
    View root();
}
