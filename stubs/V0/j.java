// Stand-in for a Compose UI text internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package V0;

/** A font style by value a: 0 normal, 1 italic. */
public class j {
    public final int a;

    public j(int value) {
        this.a = value;
    }
}
