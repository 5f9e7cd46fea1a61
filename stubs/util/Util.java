// Stand-in for Glide's Util internals, under the name the merged code calls: the hex digit table
// (private in the served jar).
package util;

public final class Util {
    /** The hex digits, lowercase. */
    public static final char[] HEX_CHARS = "0123456789abcdef".toCharArray();

    private Util() {
    }
}
