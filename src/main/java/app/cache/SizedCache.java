/*
 * Builds a least-recently-used map by combining LinkedHashMap's access ordering with its hook that
 * runs after each insert.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map that keeps at most maxSize entries: entries are kept in access order, and adding one more
 * drops the least recently used.
 */
public final class SizedCache<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    public SizedCache(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Only one entry is evicted per insert. Example with maxSize 2: put a, put b, get a, put c
        // evicts b. With maxSize 0 each put is undone at once.
        return size() > this.maxSize;
    }
}
