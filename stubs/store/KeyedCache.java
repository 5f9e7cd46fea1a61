// Stand-in for an AndroidX savedstate internal (the lock of its registry), under the name the
// merged code calls: the served jar keeps it private.
package store;

/** The object whose monitor guards a registry's provider map; kind is kept as the caller passes it. */
public final class KeyedCache {
    public final int kind;

    public KeyedCache(int kind) {
        this.kind = kind;
    }
}
