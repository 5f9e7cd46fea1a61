// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package m0;

/** A focus search direction, by its number a. */
public class c_2 {
    public final int a;

    public c_2(int value) {
        this.a = value;
    }
}
