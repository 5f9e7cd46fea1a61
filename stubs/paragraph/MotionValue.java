package paragraph;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Text motion: STATIC lays text out for still display. */
public final class MotionValue {
    public static final MotionValue STATIC = new MotionValue(1, false);
    public static final MotionValue ANIMATED = new MotionValue(3, true);

    public final int linearity;
    public final boolean subpixelTextPositioning;

    public MotionValue(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }
}
