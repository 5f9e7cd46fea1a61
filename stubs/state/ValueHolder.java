// Stand-in for a Compose Material 3 internal, under the name the merged code calls: the served jar
// keeps it internal or minified.
package state;

/** Wraps the value an anchored state rests at. */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
