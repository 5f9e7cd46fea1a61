// Stand-in for a Compose UI text internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package V0;

/** The font synthesis allowed, by value a: 0 none, 1 weight, 2 style, 65535 all. */
public class k {
    public final int a;

    public k(int value) {
        this.a = value;
    }
}
