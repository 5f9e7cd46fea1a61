// Stand-in for a Compose Animation internal, under the name the merged code calls: no published
// artifact serves it under this name.
package transition;

/** enter fades in and exit fades out, with the spec. */
public final class Transitions {
    private Transitions() {
    }

    public static w.D_2.Enter enter(x.r0_2 spec, int mask) {
        return w.D_2.a(spec, mask);
    }

    public static w.J_2 exit(x.r0_2 spec, int mask) {
        return w.D_2.b(spec, mask);
    }
}
