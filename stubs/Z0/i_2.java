// Stand-in for a Compose UI text internal, under the minified name the merged code calls: sets the
// alpha of a text paint from a float.
package Z0;

import android.text.TextPaint;

public final class i_2 {
    private i_2() {
    }

    /** Sets the paint alpha from a 0..1 value (clamped, rounded to 0..255); NaN leaves it as is. */
    public static void b(TextPaint textPaint, float alpha) {
        if (!Float.isNaN(alpha)) {
            float clamped = Math.max(0f, Math.min(1f, alpha));
            textPaint.setAlpha(Math.round(clamped * 255f));
        }
    }
}
