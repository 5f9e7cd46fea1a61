// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: the boxed
// form of a Size, width and height packed as float bits into one long (width in the high half).
package n0;

public final class e_2 {
    /** The packed size; 0x7FC000007FC00000 (two NaNs) is the unspecified size. */
    public final long a;

    public e_2(long packed) {
        this.a = packed;
    }

    /** The width in pixels. */
    public float getWidth() {
        // The unspecified size gives NaN here, where Compose's Size.width throws
        // IllegalStateException.
        return Float.intBitsToFloat((int) (this.a >> 32));
    }

    /** The height in pixels. */
    public float getHeight() {
        return Float.intBitsToFloat((int) (this.a & 0xFFFFFFFFL));
    }
}
