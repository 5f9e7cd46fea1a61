// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package G0;

/** Packs a touch bounds expansion in pixels, 16 bits per side (left, top, right, bottom). */
public final class d_2 {
    private d_2() {
    }

    public static long d(int left, int top, int right, int bottom) {
        return ((long) (left & 0xFFFF) << 48) | ((long) (top & 0xFFFF) << 32)
                | ((long) (right & 0xFFFF) << 16) | (bottom & 0xFFFF);
    }
}
