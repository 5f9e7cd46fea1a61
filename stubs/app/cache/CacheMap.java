// Stand-in for a kotlinx.serialization internal (the per-class cache of the parametrized
// serializer cache), under the renamed name the merged code calls.
package app.cache;

import java.util.concurrent.ConcurrentHashMap;

/** One CacheEntry per key, created on first use. */
public final class CacheMap {
    private final ConcurrentHashMap<Object, CacheEntry> entries = new ConcurrentHashMap<>();

    public CacheEntry get(Object key) {
        CacheEntry entry = entries.get(key);
        if (entry == null) {
            CacheEntry created = new CacheEntry();
            entry = entries.putIfAbsent(key, created);
            if (entry == null) {
                entry = created;
            }
        }
        return entry;
    }
}
