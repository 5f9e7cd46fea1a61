// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package G;

/** A host state; i is its retry policy. */
public class w_2 {
    public final Object i;

    public w_2(Object policy) {
        this.i = policy;
    }
}
