// Stand-in for kotlinx.serialization's SerialKind constants, under the minified name the merged
// code calls: the served jar has them only under their own names.
package w9;

/** A kind of serial descriptor; i is the kind of enum classes. */
public final class i_2 {
    public static final i_2 i = new i_2("ENUM");
    public final String name;

    public i_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
