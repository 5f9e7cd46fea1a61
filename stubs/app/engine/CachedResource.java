// Stand-in for Glide's engine internals, under the renamed name the merged code calls: a loaded
// resource that knows its size in bytes and can release what it holds.
package app.engine;

public interface CachedResource {

    /** The size of the resource in bytes. */
    int getSize();

    /** Releases what the resource holds (bitmaps go back to the pool). */
    void recycle();
}
