/*
 * Exposes the generated attribute arrays of two custom views for use with obtainStyledAttributes;
 * each array's order fixes the index of every attribute in the returned TypedArray.
 */
package attrs;

import com.elsanor.controlcenter.phone.ios.R;

/**
 * Attribute sets of the app's custom views (declared in res/values/attrs_custom.xml).
 */
public final class Styleable {
    /** TextViewCustomFont: index 0 = font code. */
    public static final int[] textViewCustomFont = R.styleable.TextViewCustomFont;
    /**
     * OneShotBlurControl: 0 blurColor, 1 cornerRadius, 2 cornerRadiusBottomLeft,
     * 3 cornerRadiusBottomRight, 4 cornerRadiusTopLeft, 5 cornerRadiusTopRight, 6 blurRadius,
     * 7 drawBorder.
     */
    public static final int[] oneShotBlurControl = R.styleable.OneShotBlurControl;

    private Styleable() {
    }
}
