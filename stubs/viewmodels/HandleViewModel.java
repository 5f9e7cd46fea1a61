// Stand-in for a Lifecycle internal, under the name the merged code calls: no served jar has it
// under this name.
package viewmodels;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/** A view model that only keeps a saved state handle. */
public class HandleViewModel extends ViewModel {
    public final SavedStateHandle handle;

    public HandleViewModel(SavedStateHandle handle) {
        this.handle = handle;
    }
}
