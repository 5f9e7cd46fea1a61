// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package y;

/** Observes the coordinates of the focused node; C0 is told of them, null when focus leaves. */
public class I_2 {
    public G0.i0_2 focusedCoordinates;

    public void C0(G0.i0_2 coordinates) {
        this.focusedCoordinates = coordinates;
    }
}
