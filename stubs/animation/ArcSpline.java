// Stand-in for a Compose animation-core internal (the arc spline's shared work table), under the name the
// merged code calls.
package animation;

/** percentCache holds the cumulative arc lengths of a quarter ellipse in 91 one-degree steps. */
public final class ArcSpline {
    public static final float[] percentCache = new float[91];

    private ArcSpline() {
    }
}
