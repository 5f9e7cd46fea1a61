// Stand-in for kotlinx.serialization's internal EnumSerializer, under the minified name the merged
// code calls: the served jar keeps it internal.
package y9;

/** The serializer of an enum class; a holds its constants in declaration order. */
public class y_2 {
    public final Enum[] a;

    public y_2(Enum[] values) {
        this.a = values;
    }
}
