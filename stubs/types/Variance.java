// Stand-in for a Kotlin reflection internal, under the name the merged code calls: the served jar
// has it only under its own names.
package types;

/** The variance of a type argument. */
public enum Variance {
    INVARIANT,
    IN,
    OUT
}
