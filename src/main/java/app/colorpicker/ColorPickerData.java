/*
 * Holds an immutable HSV color with alpha plus a mode int, with value equality, hashing, a
 * readable string and conversion to a packed Android color. Both constructors and copy pass mode
 * through EnumChecks.checkNotNull before storing it. Because equals uses Float.compare, NaN fields
 * count as equal and 0.0 differs from -0.0.
 */
package app.colorpicker;

import android.graphics.Color;

import hashing.EnumHashes;
import hashmath.HashCombiner;
import modes.ColorModeStrings;
import validation.EnumChecks;

public final class ColorPickerData {
    public final float alpha;
    public final float hue;
    public final int mode;
    public final float saturation;
    public final float value;

    public ColorPickerData(float alpha, float hue, float saturation, float value, int mode) {
        EnumChecks.checkNotNull(mode, "mode");
        this.alpha = alpha;
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
        this.mode = mode;
    }

    /**
     * Defaults to opaque pure red (hue 0, full saturation and value); bit 16 of i picks mode 1,
     * otherwise mode 2, so i=16 gives mode 1 and i=0 gives mode 2.
     */
    public ColorPickerData(int i) {
        this(1.0F, 0.0F, 1.0F, 1.0F, (i & 16) != 0 ? 1 : 2);
    }

    // Each set bit of the mask keeps the source's value instead of the given argument.
    public static ColorPickerData copy(ColorPickerData my, float f, float f2, float f3, float f4, int i, int i2) {
        // Example: mask 15 sets bits 1, 2, 4 and 8, keeping alpha, hue, saturation and value from
        // the source while taking mode from i, and the float arguments are then ignored.
        float f5 = (i2 & 1) != 0 ? my.alpha : f;
        float f6 = (i2 & 2) != 0 ? my.hue : f2;
        float f7 = (i2 & 4) != 0 ? my.saturation : f3;
        float f8 = (i2 & 8) != 0 ? my.value : f4;
        int i3 = (i2 & 16) != 0 ? my.mode : i;
        my.getClass();
        EnumChecks.checkNotNull(i3, "mode");
        return new ColorPickerData(f5, f6, f7, f8, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPickerData)) {
            return false;
        }
        ColorPickerData myData = (ColorPickerData) obj;
        return Float.compare(this.alpha, myData.alpha) == 0 &&
                Float.compare(this.hue, myData.hue) == 0 &&
                Float.compare(this.saturation, myData.saturation) == 0 &&
                Float.compare(this.value, myData.value) == 0 &&
                this.mode == myData.mode;
    }

    @Override
    public final int hashCode() {
        // Built from the same five fields that equals compares.
        return EnumHashes.hashOf(this.mode) + HashCombiner.mix(this.value, HashCombiner.mix(this.saturation, HashCombiner.mix(this.hue, Float.hashCode(this.alpha) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ColorPickerData(alpha=" + this.alpha + ", hue=" + this.hue + ", saturation=" + this.saturation + ", value=" + this.value + ", mode=" + ColorModeStrings.toDisplayName(this.mode) + ")";
    }

    public final int toColor() {
        // Alpha is expected in 0..1 and scaled to 0..255, truncated and clamped: 0.5 gives 127,
        // 1.2 gives 306 then 255, and any negative gives 0.
        int v = kotlin.ranges.RangesKt.coerceIn((int) (this.alpha * 255), 0, 255);
        // HSVToColor reads hue in degrees 0..360 and saturation and value in 0..1.
        return Color.HSVToColor(v, new float[]{this.hue, this.saturation, this.value});
    }
}
