package font;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Adds the system font weight adjustment to requested weights (1..1000). */
public final class WeightInterceptor {
    public final int fontWeightAdjustment;

    public WeightInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    public int interceptWeight(int weight) {
        if (fontWeightAdjustment == 0 || fontWeightAdjustment == Integer.MAX_VALUE) {
            return weight;
        }
        return Math.max(1, Math.min(1000, weight + fontWeightAdjustment));
    }
}
