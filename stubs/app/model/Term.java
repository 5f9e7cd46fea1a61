// Stand-in for the Kotlin type reference passed as a type argument to the parametrized serializer
// cache, under the renamed name the merged code calls.
package app.model;

/** One type argument; equality decides cache hits. */
public interface Term {
}
