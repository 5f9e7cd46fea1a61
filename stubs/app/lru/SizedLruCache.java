// Stand-in for Glide's memory cache internals, under the renamed name the merged code calls: an LRU
// cache whose budget is the sum of its items' sizes (Glide's LruCache does the bookkeeping).
package app.lru;

import com.bumptech.glide.util.LruCache;

public abstract class SizedLruCache extends LruCache<Object, Object> {

    public SizedLruCache(long maxSize) {
        super(maxSize);
    }

    /** The size one item takes from the budget; 1 unless a subclass measures it. */
    public int getItemSize(Object value) {
        return 1;
    }

    @Override
    protected final int getSize(Object item) {
        return this.getItemSize(item);
    }
}
