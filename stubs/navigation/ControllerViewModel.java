// Stand-in for a Navigation internal, under the name the merged code calls: the served jars have
// it only under their own names.
package navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps one view model store per back stack entry id across configuration changes. */
public class ControllerViewModel extends ViewModel {
    public final Map<String, ViewModelStore> stores = new LinkedHashMap<>();

    @Override
    protected void onCleared() {
        for (ViewModelStore store : this.stores.values()) {
            store.clear();
        }
        this.stores.clear();
    }
}
