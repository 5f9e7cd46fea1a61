// Stand-in for a Compose UI text internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package V0;

/** A font weight, 1 to 1000. */
public class l_2 {
    public final int weight;

    public l_2(int weight) {
        this.weight = weight;
    }
}
