// Stand-in for an AndroidX CardView internal, under the minified name the merged code calls: the
// served class keeps it package-private.
package t;

/** The padding a card's shadow needs. */
public final class b_2 {
    private static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    private static final float SHADOW_MULTIPLIER = 1.5f;

    private b_2() {
    }

    /** The horizontal padding for shadow size maxShadowSize and corner radius cornerRadius. */
    public static float a(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize + (1.0d - COS_45) * cornerRadius);
        }
        return maxShadowSize;
    }

    /** The vertical padding for shadow size maxShadowSize and corner radius cornerRadius. */
    public static float b(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        if (addPaddingForCorners) {
            return (float) (maxShadowSize * SHADOW_MULTIPLIER + (1.0d - COS_45) * cornerRadius);
        }
        return maxShadowSize * SHADOW_MULTIPLIER;
    }
}
