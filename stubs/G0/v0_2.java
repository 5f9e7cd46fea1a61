// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package G0;

/** A node that receives pointer input; L() is its touch bounds expansion (none by default). */
public interface v0_2 {
    void P(A0.o_2 event, A0.p_2 pass, long size);

    void R();

    default long L() {
        return 0L;
    }
}
