// Stand-in for the library cache that ComponentHelper's merged kind 5 builds over its store, under the
// name the merged code calls.
package caching;

import statements.CountedStore;

/** A synchronized cache over a store, holding at most maxSize entries. */
public class StoreCache {
    public final CountedStore store;
    public final int maxSize;

    public StoreCache(CountedStore store, int maxSize) {
        this.store = store;
        this.maxSize = maxSize;
    }

    public synchronized Object get(Object key) {
        return this.store.get(key);
    }

    public synchronized void put(Object key, Object value) {
        this.store.put(key, value);
        while (this.store.size() > this.maxSize) {
            this.store.remove(this.store.keySet().iterator().next());
        }
    }
}
