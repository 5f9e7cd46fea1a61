/*
 * Static helpers with no state. Three of them fold one component into a running hash, and the
 * others finish a toString text or build a string. Each hash step takes the running result and
 * returns the next one, so steps chain in component order.
 */
package app.hashing;

/**
 * Steps of the generated hashCode and toString of the value classes: each hash step adds one
 * component's hash to the running result and multiplies by the factor (31).
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (result + value.hashCode()) * factor; value must not be null. */
    public static int combine(int result, int factor, String value) {
        // With result 0, factor 31 and "a" (hash 97): (0 + 97) × 31 = 3007. Overflow wraps
        // silently in int.
        return (result + value.hashCode()) * factor;
    }

    /** Same step as combine, for a String component. */
    public static int combineString(int result, int factor, String value) {
        return (result + value.hashCode()) * factor;
    }

    /** (result + value) * factor, for an int component (Integer.hashCode is the value itself). */
    public static int combineInt(int value, int result, int factor) {
        // value comes first here, unlike the other steps: combineInt(5, 3007, 31) gives (3007 + 5)
        // × 31 = 93372.
        return (result + Integer.hashCode(value)) * factor;
    }

    /** Appends the last component and the closing character and returns the text. */
    public static String appendLast(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last boolean component and the closing character and returns the text. */
    public static String appendFlagAndClose(StringBuilder builder, boolean value, char end) {
        // StringBuilder.append(boolean) writes "true" or "false".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Joins a prefix, a name and a suffix into one key. */
    public static String buildKey(String prefix, String name, String suffix) {
        // String concatenation writes a null part as "null".
        return prefix + name + suffix;
    }

    /**
     * The error for a collection that was expected to be empty but still holds an element; the
     * element is named in the message.
     */
    public static IllegalStateException unexpectedElement(java.util.Iterator iterator) {
        // Calls next() to name the element, which consumes it. On an exhausted iterator, next()
        // throws NoSuchElementException instead.
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
    /** Appends the parts to the builder in order and returns the text. */
    public static String joinParts(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
