// Stand-in for a Kotlin compiler helper (a captured mutable int), under the name the merged code
// calls: no published artifact serves it under this name.
package refs;

/** A mutable int shared between a function and its lambdas. */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
