/*
 * Size-bounded LRU cache of cached resources that weighs each entry by its own reported size. When
 * an entry is evicted, it is handed to the engine's recycler if an engine has been set.
 */
package app.imageloader;

import app.engine.CachedResource;
import app.engine.ResourceEngine;
import app.lru.SizedLruCache;

public final class ImageLruCache extends SizedLruCache {
    public ResourceEngine engine;

    public ImageLruCache(long maxSize) {
        super(maxSize);
    }

    @Override
    public final int getItemSize(Object value) {
     CachedResource item = (CachedResource) value;
     // A null entry counts as size 1.
     if(item == null) {
         return 1;
     }
        return item.getSize();
    }

    @Override
    public final void onItemEvicted(Object key, Object item) {

ResourceEngine eng = this.engine;
 // Until engine is assigned, evicted items are dropped without being recycled.
 if (eng != null && item != null) {
     eng.recycler.recycle((CachedResource) item, true);
    }
}
}
