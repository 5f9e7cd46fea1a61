// Stand-in for a Jetpack Compose text function, under the renamed name the merged code calls:
// packs a text range, start in the upper and end in the lower 32 bits.
package ranges;

public final class TextRanges {
    private TextRanges() {
    }

    /**
     * Negative bounds pass here; Compose's TextRange rejects them.
     */
    public static long of(int start, int end) {
        return (((long) start) << 32) | (end & 0xFFFFFFFFL);
    }
}
