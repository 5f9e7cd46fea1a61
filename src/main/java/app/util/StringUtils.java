/*
 * Provides static helpers with no shared state; each call works only on its own arguments.
 */
package app.util;

import android.widget.RelativeLayout;

/**
 * Small layout and arithmetic helpers of the settings views.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * RelativeLayout params of the given size with one rule, e.g. 21 (ALIGN_PARENT_END).
     */
    public static RelativeLayout.LayoutParams relativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // addRule(int) sets a rule that needs no anchor view, such as aligning to a parent edge.
        params.addRule(rule);
        return params;
    }

    /**
     * Maps progress on a 0..max scale onto range and adds offset: offset + progress * range / max.
     */
    public static int scaleProgress(int progress, int range, int max, int offset) {
        // Integer division truncates: progress 50, range 255, max 100 and offset 0 give 127. A max
        // of 0 throws ArithmeticException.
        return offset + progress * range / max;
    }

    /** The builder's text followed by first and second. */
    public static String concatenate(StringBuilder builder, String first, String second) {
        // The caller's builder is changed in place, not copied.
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** The label of a message type: 1 is an error, 2 a warning. */
    public static String errorPrefix(int type) {
        // Every type other than 1, including 0, yields "WARNING".
        return type == 1 ? "ERROR" : "WARNING";
    }
}
