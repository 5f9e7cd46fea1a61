/*
 * Stores resources on disk by cache key: one call writes a resource through the given writer, and
 * the other returns the file for a key.
 */
package app.imageloader;

import app.binding.UnsavedEditsBinding;
import app.imagekey.CacheKey;

import java.io.File;

public interface ResourceFileStore {
    void writeResource(CacheKey key, UnsavedEditsBinding writer);

    File getFile(CacheKey key);
}
