// Stand-in for a minifier-outlined string helper, under the name the merged code calls: no published
// artifact serves it under this name.
package stringconcat;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends value and then suffix to builder and returns the whole text. */
    public static String appendWith(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
