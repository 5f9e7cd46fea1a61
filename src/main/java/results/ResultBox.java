/*
 * Immutable one-field wrapper that keeps the value exactly as given.
 */
package results;

/**
 * Holds one computed result (a kotlin.Result value) in a cache.
 */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
