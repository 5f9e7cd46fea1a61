// Stand-in for a Compose Animation internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package w;

/** A slide: the offset lambda and the animation spec. */
public class Q {
    public final V.U_2 offset;
    public final x.r0_2 spec;

    public Q(V.U_2 offset, x.r0_2 spec) {
        this.offset = offset;
        this.spec = spec;
    }
}
