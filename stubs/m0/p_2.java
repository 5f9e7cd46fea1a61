// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package m0;

/** A focus state; a() tells whether the node is focused. */
public class p_2 {
    public final boolean focused;

    public p_2(boolean focused) {
        this.focused = focused;
    }

    public boolean a() {
        return this.focused;
    }
}
