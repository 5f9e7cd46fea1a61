/*
 * Value key pairing an ImageVector with an int of configuration flags. Two keys are equal only
 * when both the vectors and the flags are equal, and equal keys hash alike, so it can index a
 * hash-based map.
 */
package app.vectorcache;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorCacheKey {
    public final ImageVector imageVector;

    public final int configFlags;

    public ImageVectorCacheKey(
            ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageVectorCacheKey)) return false;
        ImageVectorCacheKey that = (ImageVectorCacheKey) other;
        if (!Intrinsics.areEqual(imageVector, that.imageVector)) return false;
        return configFlags == that.configFlags;
    }

    @Override
    public int hashCode() {
        // Example: a vector hash of 7 and flags 2 give 7 * 31 + 2 = 219; larger values wrap around
        // as int arithmetic does.
        int result = this.imageVector.hashCode();
        return result * 31 + this.configFlags;
    }

    @Override
    public String toString() {
        // The text label reads ImageVectorEntry rather than the class name.
        return "ImageVectorEntry(imageVector="
                + this.imageVector
                + ", configFlags="
                + this.configFlags
                + ')';
    }
}
