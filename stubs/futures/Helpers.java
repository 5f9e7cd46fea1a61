// Stand-in for minifier-outlined string helpers, under the name the merged code calls: no published
// artifact serves them under this name.
package futures;

public final class Helpers {
    private Helpers() {
    }

    /** first + a + second + b + third, left open for more. */
    public static StringBuilder formatCounts(int a, int b, String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(a);
        builder.append(second);
        builder.append(b);
        builder.append(third);
        return builder;
    }

    /** prefix followed by value. */
    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }
}
