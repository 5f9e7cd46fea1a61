/*
 * Immutable margin settings for a native ad layout: the layout, the sides that get margins, a
 * scaling ratio, a minimum margin and the sides that take insets. The constructor form fixes the
 * ratio: 0.5 for the no-argument and three-argument forms, 1.0 for the two-argument form and 0.6
 * when a minimum margin is given.
 */
package ads2;

public final class NativeMarginData {
    public final int layoutId;
    public final int marginDirections;
    public final float ratio;
    public final int minMargin;
    public final int insetsDirections;

    /**
     * Only this constructor makes insetsDirections nonzero (2); every other form sets it to 0.
     */
    public NativeMarginData() {
        layoutId = 2131361881;
        marginDirections = 2;
        ratio = 0.5F;
        // Stays -1 in every form except the four-argument one, which takes minMargin from the
        // caller.
        minMargin = -1;
        insetsDirections = 2;
    }

    public NativeMarginData(int layoutId, int marginDirections) {
        this.layoutId = layoutId;
        this.marginDirections = marginDirections;
        ratio = 1.0F;
        minMargin = -1;
        insetsDirections = 0;
    }

    // The last argument only selects this overload and is not stored.
    public NativeMarginData(int layoutId, int marginDirections, int flags) {
        this.layoutId = layoutId;
        this.marginDirections = marginDirections;
        ratio = 0.5F;
        minMargin = -1;
        insetsDirections = 0;
    }

    // The last argument only selects this overload and is not stored.
    public NativeMarginData(int layoutId, int marginDirections, int minMargin, int flags) {
        this.layoutId = layoutId;
        this.marginDirections = marginDirections;
        ratio = 0.6F;
        this.minMargin = minMargin;
        insetsDirections = 0;
    }

    /**
     * Field-by-field text for logs, for example NativeMarginData{layoutId=..., marginDirections=2,
     * ratio=0.5, minMargin=-1, insetsDirections=2} for the default form.
     */
    @Override
    public final String toString() {
        return "NativeMarginData{" +
                "layoutId=" + layoutId +
                ", marginDirections=" + marginDirections +
                ", ratio=" + ratio +
                ", minMargin=" + minMargin +
                ", insetsDirections=" + insetsDirections +
                '}';
    }
}
