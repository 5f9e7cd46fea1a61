// Stand-in for a kotlinx.serialization internal (the parametrized serializer cache), under the
// renamed name the merged code calls: no published artifact serves it under this name.
package app.cache;

import java.util.ArrayList;

import app.model.Symbol;

/** Caches one computed result per class and list of type arguments. */
public interface CalculatorViewModel {
    Object invokeCached(Symbol signature, ArrayList argValues);

    void clear();

    boolean isSupported();
}
