// Stand-in for a string-building helper that R8 outlined from several libraries, under the name
// the merged code calls: no published artifact serves it under this name.
package strings;

/** Outlined string concatenation. */
public final class HashUtils {
    private HashUtils() {
    }

    /** The number followed by the suffix, e.g. 50 and "%" give "50%". */
    public static String concat(int number, String suffix) {
        return number + suffix;
    }
}
