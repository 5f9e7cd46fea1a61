// Stand-in for Glide's cache Key, under the merged name the code calls: the served jar has it
// only under its own name.
package app.imagekey;

/** The key a resource is stored under on disk: its digest names the cache file. */
public interface CacheKey extends com.bumptech.glide.load.Key {
}
