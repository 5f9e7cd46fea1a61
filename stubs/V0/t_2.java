// Stand-in for a Compose UI text internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package V0;

/** A resolved font that stays as it is; b is the typeface. */
public class t_2 {
    public final Object b;

    public t_2(Object typeface) {
        this.b = typeface;
    }
}
