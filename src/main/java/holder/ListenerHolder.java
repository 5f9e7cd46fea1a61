/*
 * Holds one reference that callers clear after use. The field is read and written directly, with
 * no accessor and no synchronization.
 */
package holder;

/**
 * A mutable box for one object (a dialog, an activity, a callback or a continuation) that a
 * callback uses at most once: the caller reads the value and then sets it to null, so the box no
 * longer keeps it alive and a second call finds nothing.
 */
public final class ListenerHolder {
    public Object value;

    public ListenerHolder(Object value) {
        this.value = value;
    }
}
