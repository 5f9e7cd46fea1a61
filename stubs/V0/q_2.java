// Stand-in for a Compose UI text internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package V0;

/** A font family, by name. */
public class q_2 {
    public final String name;

    public q_2(String name) {
        this.name = name;
    }
}
