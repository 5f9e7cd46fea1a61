// Stand-in for a Material Components internal, under the minified name the merged code calls: the
// served classes keep these members private or under other names.
package c7;

import android.graphics.RectF;

/** A corner size of a fixed number of pixels. */
public final class a_2 {
    public final float size;

    public a_2(float size) {
        this.size = size;
    }

    /** The size for a shape of the given bounds: always the fixed size. */
    public float a(RectF bounds) {
        return size;
    }
}
