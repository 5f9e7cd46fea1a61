// Stand-in for a Jetpack Compose text type, under the renamed name the merged code calls: a range
// of text, start in the upper and end in the lower 32 bits of packed.
package text;

public final class TextRange {
    /** The empty range at offset 0. */
    public static final TextRange ZERO = new TextRange(0L);

    public final long packed;

    public TextRange(long packed) {
        this.packed = packed;
    }

    public static int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int getEnd(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }
}
