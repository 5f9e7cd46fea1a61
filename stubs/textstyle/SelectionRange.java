package textstyle;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Packed text ranges (start in the high 32 bits, end in the low 32 bits). */
public final class SelectionRange {
    public static final long zero = 0L;

    private SelectionRange() {}

    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) (range & 0xffffffffL);
    }
}
