// Stand-in for a Compose UI text internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package b6;

/** A link of the chain of fonts a paragraph resolved: f is the typeface, previous the earlier link. */
public class c_2 {
    public final Object f;
    public final c_2 previous;

    public c_2(Object loadedFont, c_2 previous) {
        this.f = loadedFont;
        this.previous = previous;
    }
}
