// Stand-in for a kotlinx.serialization internal (the entry of the parametrized serializer cache),
// under the renamed name the merged code calls.
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

/** The results of one class, keyed by the list of wrapped type arguments. */
public final class ResultCache {
    public final ConcurrentHashMap<Object, Object> map = new ConcurrentHashMap<>();
}
