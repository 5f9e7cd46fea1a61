// Stand-in for a Kotlin reflection internal, under the name the merged code calls: the served jar
// has it only under its own names.
package types;

/** A type argument: its variance (null for a star projection) and its type. */
public class TypeProjection {
    public final Variance variance;
    public final runtime.TypeRef type;

    public TypeProjection(Variance variance, runtime.TypeRef type) {
        this.variance = variance;
        this.type = type;
    }
}
