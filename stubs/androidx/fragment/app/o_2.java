// Stand-in for an AndroidX Fragment internal, under the minified name the merged code calls: the
// served jar has it only under its own names.
package androidx.fragment.app;

/** A transition between two fragments; o tells whether it is a pop. */
public class o_2 {
    public final boolean o;

    public o_2(boolean isPop) {
        this.o = isPop;
    }
}
