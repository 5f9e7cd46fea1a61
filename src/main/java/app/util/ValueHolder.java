/*
 * A single mutable box; everyone holding the same instance sees each new value written to it.
 */
package app.util;

/**
 * Mutable reference shared between a loader batch and the callbacks it hands out; value holds the
 * list of per-loader state flows.
 */
public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
