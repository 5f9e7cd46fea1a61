// Stand-in for a library internal of string helpers, under the minified name the merged code calls:
// no published artifact serves it under this name.
package l2;

/** String helpers: k joins four strings in order. */
public final class a_2 {
    private a_2() {
    }

    public static String k(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
