// Stand-in for a library internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package U;

/** Unboxed enum helper: a gives the ordinal of an enum value stored as ordinal + 1. */
public final class c_2 {
    private c_2() {
    }

    public static int a(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }
}
