// Stand-in for a library internal of string helpers, under the name the merged code calls: no
// published artifact serves it under this name.
package strings;

/** withNumber puts the prefix before the number. */
public final class StringHelper {
    private StringHelper() {
    }

    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }
}
