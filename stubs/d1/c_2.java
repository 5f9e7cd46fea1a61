// Stand-in for a Jetpack Compose internal, under the minified name the merged code calls: no
// published artifact serves it under this name.
package d1;

/** A screen density; C converts dp to whole pixels. */
public class c_2 {
    public final float density;

    public c_2(float density) {
        this.density = density;
    }

    public int C(float dp) {
        return Math.round(dp * this.density);
    }

    /** dp to pixels, unrounded. */
    public float c0(float dp) {
        return dp * this.density;
    }
}
