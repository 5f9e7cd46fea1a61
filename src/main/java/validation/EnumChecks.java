/*
 * Throws NullPointerException naming the parameter when an enum int is 0; any other value passes,
 * with no upper bound checked.
 */
package validation;

/**
 * Null checks for enum values kept as ints (1 and up for the constants, 0 for null).
 */
public final class EnumChecks {
    private EnumChecks() {
    }

    public static void checkNotNull(int value, String paramName) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
