// Stand-in for a Jetpack Compose internal, under the name the merged code calls: the served jars keep it
// internal or minified.
package geometry;

/** Offsets packed as x in the high and y in the low 32 bits. */
public final class IntOffset {
    private IntOffset() {
    }

    /** Adds two packed offsets component by component. */
    public static long plus(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return (((long) x) << 32) | (((long) y) & 4294967295L);
    }
}
