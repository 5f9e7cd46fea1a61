package hashmath;

/**
 * One step of a data-class hash: adds the float's hash to the running hash and multiplies the sum
 * by the factor (31).
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /**
     * Float.hashCode uses the float's raw bits, so 0.0f and -0.0f hash differently.
     */
    public static int mix(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    /** The same step for a long component: (hash + value's hash) * factor. */
    public static int mix(int hash, int factor, long value) {
        // The argument order differs from the float overload. Example: hash 1, factor 31, value 0
        // gives 31.
        return (hash + Long.hashCode(value)) * factor;
    }
}
