// Stand-in for a library internal of string helpers, under the minified name the merged code calls:
// no published artifact serves it under this name.
package V9;

/** Number text helpers: E drops the leading zeros of a digit string, keeping at least one digit. */
public final class b_2 {
    private b_2() {
    }

    public static String E(String digits) {
        int start = 0;
        while (start < digits.length() - 1 && digits.charAt(start) == '0') {
            start++;
        }
        return digits.substring(start);
    }

    /** Device category "connected TV" as the merged code stores it (ordinal + 1). */
    public static final int N0 = 1;
}
