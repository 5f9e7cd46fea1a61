// Stand-in for a kotlinx.serialization internal (the boxed Result stored in the cache), under the
// renamed name the merged code calls.
package app.result;

/** A stored result: the value, or the failure that computing it threw. */
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }
}
