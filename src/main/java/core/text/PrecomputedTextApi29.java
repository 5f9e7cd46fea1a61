/*
 * Reaches the PrecomputedText.Params.Builder constructor and build through two static methods.
 */
package core.text;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * Calls into the platform PrecomputedText.Params builder, which exists from API 29. Kept in its own
 * class so that older versions never load these platform types.
 */
public final class PrecomputedTextApi29 {
    private PrecomputedTextApi29() {
    }

    public static PrecomputedText.Params.Builder createBuilder(TextPaint paint) {
        // The caller must first check that the API level is 29 or higher; the builder starts from
        // the paint's settings.
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params build(PrecomputedText.Params.Builder builder) {
        // Each call builds a new Params from the builder's current state.
        return builder.build();
    }
}
