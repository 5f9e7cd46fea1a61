package geometry;

import androidx.compose.ui.geometry.Rect;

/** Stand-in for Compose geometry internal, under the renamed name the merged code calls: a rectangle. */
public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Moves the rectangle by offset (x in the high 32 bits, y in the low 32 bits, as floats). */
    public Bounds translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
    }

    public Rect toRect() {
        return new Rect(left, top, right, bottom);
    }
}
