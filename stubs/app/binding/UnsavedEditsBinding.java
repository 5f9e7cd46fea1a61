// Stand-in for Glide's DiskCache.Writer, under the merged name the code calls: the served jar has
// it only under its own name.
package app.binding;

/** Writes one resource into the file it is given; write returns whether it succeeded. */
public interface UnsavedEditsBinding extends com.bumptech.glide.load.engine.cache.DiskCache.Writer {
}
