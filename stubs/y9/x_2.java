// Stand-in for kotlinx.serialization's internal EnumDescriptor, under the minified name the merged
// code calls: the served jar keeps it internal.
package y9;

/** The descriptor of an enum class: one element per constant. */
public class x_2 extends d0_2 {
    public x_2(String serialName, int elementsCount) {
        super(serialName, elementsCount);
    }
}
