// Stand-in for the Kotlin class reference the parametrized serializer cache is keyed by, under the
// renamed name the merged code calls.
package app.model;

/** A class reference; the cache keys on its Java class. */
public interface Symbol {
    Class<?> getJClass();
}
