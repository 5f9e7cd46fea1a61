package graphics;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. A text shadow: color, offset (packed x/y) and blur radius; NONE draws nothing. */
public final class ShadowValue {
    public static final ShadowValue NONE = new ShadowValue(0xff000000L << 32, 0L, 0.0F);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public ShadowValue(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
