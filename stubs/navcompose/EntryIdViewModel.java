// Stand-in for a Navigation Compose internal, under the name the merged code calls: no served jar
// has it under this name.
package navcompose;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.UUID;

/** Gives a back stack entry an id kept in its saved state. */
public class EntryIdViewModel extends ViewModel {
    public final SavedStateHandle handle;
    public final String id;

    public EntryIdViewModel(SavedStateHandle handle) {
        this.handle = handle;
        String saved = handle.get("SaveableStateHolder_BackStackEntryKey");
        if (saved == null) {
            saved = UUID.randomUUID().toString();
            handle.set("SaveableStateHolder_BackStackEntryKey", saved);
        }
        this.id = saved;
    }
}
