// Stand-in for a library internal (string concatenation helper), under the name the merged code calls.
package text;

/** String helpers. */
public final class HashUtils {
    private HashUtils() {
    }

    /** The three parts joined with nothing between them. */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
