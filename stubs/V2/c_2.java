// Stand-in for a library internal, under the minified name the merged code calls: no published
// artifact serves it under this name.
package V2;

/** An executor callback that holds its call in d. */
public class c_2 {
    public final Object d;

    public c_2(Object call) {
        this.d = call;
    }
}
