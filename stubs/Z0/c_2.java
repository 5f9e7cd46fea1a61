// Stand-in for a Compose UI text internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package Z0;

/** The text intrinsics of a paragraph: g its font resolver, l the chain of fonts it resolved. */
public class c_2 {
    public final Object g;
    public b6.c_2 l;

    public c_2(Object fontResolver) {
        this.g = fontResolver;
    }
}
