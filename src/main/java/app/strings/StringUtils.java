/*
 * Two finishing steps for a StringBuilder: each appends a value and a terminator, then returns the
 * built String, and the builder keeps the same text. A null String value is appended as the
 * letters null; for example, "Point(x=" with 3 and ')' gives "Point(x=3)".
 */
package app.strings;

/**
 * End of the generated toString of the value classes.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends the last component and the closing text and returns the whole text. */
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last int component and the closing character and returns the whole text. */
    public static String appendInt(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
