/*
 * Holds the size and margin of page indicator icons; the other indicator values are constants that
 * appear only in hashCode and toString. Equality depends on iconSize and iconMargin alone, and
 * getSize and getSpacing return them unchanged.
 */
package app.onboarding.config;

public final class IndicatorUiConfig {
    public final int iconMargin;
    public final int iconSize;

    public IndicatorUiConfig(int iconSize, int iconMargin) {
        this.iconSize = iconSize;
        this.iconMargin = iconMargin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndicatorUiConfig)) {
            return false;
        }
        IndicatorUiConfig indicatorUiConfig = (IndicatorUiConfig) other;
        // The fixed values cannot differ between instances, so comparing the two ints is enough
        // and stays consistent with hashCode.
        return this.iconSize == indicatorUiConfig.iconSize
                && this.iconMargin == indicatorUiConfig.iconMargin;
    }

    @Override
    public final int hashCode() {
        // colors and size factors are fixed: normal 2131100210, focused 2131100150, both factors 1.33
        int result = ((Integer.hashCode(2131100210) * 31) + 2131100150) * 31;
        result = (result + this.iconSize) * 31;
        result = (result + this.iconMargin) * 31;
        result = (result + Float.hashCode(1.33f)) * 31;
        // Float.hashCode(1.33f) and Float.valueOf(1.33f).hashCode() give the same bits, so both
        // factors add the same number. The last term is added without a further 31.
        return Float.valueOf(1.33f).hashCode() + result;
    }

    @Override
    public final String toString() {
        return "IndicatorUiConfig(normalColorRes=2131100210, focusedColorRes=2131100150, iconSize="
                + this.iconSize
                + ", iconMargin="
                + this.iconMargin
                + ", widthFactor=1.33, heightFactor="
                + String.valueOf(Float.valueOf(1.33f))
                + ")";
    }

    /** Dot size (the icon size). */
    public final int getSize() {
        return iconSize;
    }

    /** Space between dots (the icon margin). */
    public final int getSpacing() {
        return iconMargin;
    }
}
