// Stand-in for a Lifecycle internal (the view model provider's factory functions), under the
// minified name the merged code calls: the served jar has it only under its own names.
package a5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** A view model provider over one store owner and factory: a gets (or creates) the view model of a class. */
public final class e_2 {
    public final ViewModelProvider provider;

    public e_2(ViewModelProvider provider) {
        this.provider = provider;
    }

    /** The provider of owner's store with factory; mask 4 means the owner's default creation extras. */
    public static e_2 i(ViewModelStoreOwner owner, ViewModelProvider.Factory factory, int mask) {
        return new e_2(new ViewModelProvider(owner, factory));
    }

    public ViewModel a(KClass modelClass) {
        return this.provider.get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
