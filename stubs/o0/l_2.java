// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: equality
// of the inline stroke cap (r) and stroke join (s) codes.
package o0;

public final class l_2 {
    private l_2() {
    }

    /** Whether two stroke cap codes are the same cap. */
    public static boolean r(int cap, int other) {
        return cap == other;
    }

    /** Whether two stroke join codes are the same join. */
    public static boolean s(int join, int other) {
        return join == other;
    }
}
