// Stand-in for an AndroidX Fragment internal, under the minified name the merged code calls: the
// served jar has it only under its own names.
package androidx.fragment.app;

/** Fragment transition helpers; a is the platform implementation. */
public final class p0_2 {
    public static final u0_2 a = new u0_2();

    private p0_2() {
    }
}
