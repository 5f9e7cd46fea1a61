// Stand-in for a kotlinx.serialization internal (a soft reference that can be replaced), under the
// renamed name the merged code calls.
package app.cache;

import java.lang.ref.SoftReference;

/** Holds the results of one key softly; reference is replaced once the old one was cleared. */
public final class CacheEntry {
    public volatile SoftReference<Object> reference = new SoftReference<>(null);
}
