/*
 * Value object for a text look; the int-mask constructor turns a defaults bitmask into a style
 * with no gravity, and getSize and getFont expose the optional members.
 */
package app.onboarding.config;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;

/**
 * Text look: colour resource, size in pixels, font and gravity. Size, font and gravity may be null,
 * and a null one leaves the view's own value in place.
 */
public final class TextStyle {
    public final int colorRes;
    public final Float textSize;
    public final Typeface typeface;
    public final Integer gravity;

    public TextStyle(int colorRes, Float textSize, Typeface typeface, Integer gravity) {
        this.colorRes = colorRes;
        this.textSize = textSize;
        this.typeface = typeface;
        this.gravity = gravity;
    }

    /**
     * The callers that leave parameters at their defaults pass a defaults mask in the last place
     * instead of a gravity: bit 4 leaves the typeface unset, bit 8 the gravity; no gravity is passed
     * in this form, so it stays unset either way.
     */
    public TextStyle(int colorRes, Float textSize, Typeface typeface, int defaults) {
        // A plain int last argument picks this form over the Integer one, since Java prefers it to
        // boxing; a caller that means a gravity must pass an Integer, or the value is read as a
        // mask. A mask of 4 or 12 drops the typeface, a mask of 8 keeps it.
        this(colorRes, textSize, (defaults & 4) != 0 ? null : typeface, (Integer) null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle textStyle = (TextStyle) other;
        // textSize goes through Float.equals, so NaN equals NaN while 0.0f and -0.0f differ.
        return this.colorRes == textStyle.colorRes && Intrinsics.areEqual(this.textSize, textStyle.textSize) && Intrinsics.areEqual(this.typeface, textStyle.typeface) && Intrinsics.areEqual(this.gravity, textStyle.gravity);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.colorRes) * 31;
        result = (result + (this.textSize == null ? 0 : this.textSize.hashCode())) * 31;
        result = (result + (this.typeface == null ? 0 : this.typeface.hashCode())) * 31;
        // Null members hash as 0, mirroring the null-safe equals above.
        return result + (this.gravity == null ? 0 : this.gravity.hashCode());
    }

    @Override
    public final String toString() {
        return "TextStyle(colorRes=" + this.colorRes + ", textSize=" + this.textSize + ", typeface=" + this.typeface + ", gravity=" + this.gravity + ')';
    }

    /** The text size, null for the layout's own. */
    public final Float getSize() {
        return textSize;
    }

    /** The typeface, null for the layout's own. */
    public final Typeface getFont() {
        return typeface;
    }
}
