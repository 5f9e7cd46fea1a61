// Stand-in for a Lifecycle ViewModel internal, under the minified name the merged code calls:
// no published artifact serves it under this name.
package j3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.LinkedHashMap;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Collects one initializer per view-model class, then builds the factory that creates each class
 * with its initializer. The int is the merged class's kind and is only kept.
 */
public class d_2 {
    public final int kind;
    private final LinkedHashMap<Class, Function1> initializers = new LinkedHashMap<>();

    public d_2(int kind) {
        this.kind = kind;
    }

    /** Adds the initializer of the class; the initializer is given the creation extras. */
    public void c(KClass clazz, Function1 initializer) {
        this.initializers.put(JvmClassMappingKt.getJavaClass(clazz), initializer);
    }

    /** The factory: a class without an initializer cannot be created. */
    public ViewModelProvider.Factory f() {
        LinkedHashMap<Class, Function1> snapshot = new LinkedHashMap<>(this.initializers);
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                Function1 initializer = snapshot.get(modelClass);
                if (initializer == null) {
                    throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
                }
                return modelClass.cast(initializer.invoke(extras));
            }
        };
    }
}
