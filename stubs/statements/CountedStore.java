// Stand-in for the library store that ComponentHelper's merged kind 5 builds (a bounded map that counts
// its entries), under the name the merged code calls.
package statements;

import java.util.LinkedHashMap;
import java.util.Map;

/** Entries in least-recently-used order, never more than capacity of them. */
public class CountedStore extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public CountedStore(int capacity) {
        super(capacity, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > this.capacity;
    }
}
