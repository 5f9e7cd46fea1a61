// Stand-in for kotlinx.serialization's StructureKind constants, under the minified name the merged
// code calls: the served jar has them only under its own names.
package w9;

/** k is the kind of Kotlin objects. */
public final class j {
    public static final i_2 k = new i_2("OBJECT");

    private j() {
    }
}
