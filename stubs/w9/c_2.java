// Stand-in for kotlinx.serialization's PolymorphicKind constants, under the minified name the
// merged code calls: the served jar has them only under its own names.
package w9;

/** h is the kind of open polymorphic classes. */
public final class c_2 {
    public static final i_2 h = new i_2("OPEN");

    private c_2() {
    }
}
