/*
 * Holds the paint, text direction heuristic, line-break strategy and hyphenation frequency used
 * for text layout. Two such sets are compared by the paint's text attributes rather than by
 * identity. An instance is built either from separate values or from a platform
 * PrecomputedText.Params. equals, hashCode and toString read the held TextPaint each time they
 * run, so changing that paint after construction changes how the object compares and hashes.
 */
package core.text;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class PrecomputedTextParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;

    public PrecomputedTextParams(TextPaint paint,
                                 TextDirectionHeuristic textDir,
                                 int strategy,
                                 int frequency) {
        if (Build.VERSION.SDK_INT >= 29) {
            PrecomputedText.Params.Builder builder =
                    PrecomputedTextApi29.createBuilder(paint);
            builder.setBreakStrategy(strategy);
            builder.setHyphenationFrequency(frequency);
            builder.setTextDirection(textDir);
            PrecomputedTextApi29.build(builder);
        }
        // The paint is kept by reference, as passed.
        textPaint = paint;
        textDirection = textDir;
        breakStrategy = strategy;
        hyphenationFrequency = frequency;
    }

    /**
     * Takes all four values from the getters of the platform params.
     */
    public PrecomputedTextParams(PrecomputedText.Params params) {
        textPaint = params.getTextPaint();
        textDirection = params.getTextDirection();
        breakStrategy = params.getBreakStrategy();
        hyphenationFrequency = params.getHyphenationFrequency();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PrecomputedTextParams)) return false;
        PrecomputedTextParams that = (PrecomputedTextParams) o;

        // Paints match when size, scale, skew, letter spacing, elegant height, font feature
        // settings, flags, locales and typeface all match; the typeface check allows both to be
        // null. The text direction is compared by reference, so two distinct heuristic objects
        // never match. Both paints must be non-null.
        return breakStrategy == that.breakStrategy
                && hyphenationFrequency == that.hyphenationFrequency
                && textPaint.getTextSize() == that.textPaint.getTextSize()
                && textPaint.getTextScaleX() == that.textPaint.getTextScaleX()
                && textPaint.getTextSkewX() == that.textPaint.getTextSkewX()
                && textPaint.getLetterSpacing() == that.textPaint.getLetterSpacing()
                && textPaint.isElegantTextHeight() == that.textPaint.isElegantTextHeight()
                && TextUtils.equals(textPaint.getFontFeatureSettings(),
                that.textPaint.getFontFeatureSettings())
                && textPaint.getFlags() == that.textPaint.getFlags()
                && textPaint.getTextLocales().equals(that.textPaint.getTextLocales())
                && (textPaint.getTypeface() == null ? that.textPaint.getTypeface() == null :
                textPaint.getTypeface().equals(that.textPaint.getTypeface()))
                && textDirection == that.textDirection;
    }

    @Override
    public int hashCode() {
        // Hashes the paint attributes that equals compares, except font feature settings, together
        // with direction, strategy and frequency; each hashed value also takes part in equals.
        return Objects.hash(
                textPaint.getTextSize(),
                textPaint.getTextScaleX(),
                textPaint.getTextSkewX(),
                textPaint.getLetterSpacing(),
                textPaint.getFlags(),
                textPaint.getTextLocales(),
                textPaint.getTypeface(),
                textPaint.isElegantTextHeight(),
                textDirection,
                breakStrategy,
                hyphenationFrequency);
    }

    @Override
    public String toString() {
        // Produces a brace-enclosed one-line summary. Variation settings appear only on API 26 and
        // above; font feature settings and flags are left out.
        StringBuilder sb = new StringBuilder("{");

        sb.append("textSize=").append(textPaint.getTextSize());
        sb.append(", textScaleX=").append(textPaint.getTextScaleX());
        sb.append(", textSkewX=").append(textPaint.getTextSkewX());
        sb.append(", letterSpacing=").append(textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=").append(textPaint.isElegantTextHeight());
        sb.append(", textLocale=").append(textPaint.getTextLocales());

        sb.append(", typeface=").append(textPaint.getTypeface());
        if (Build.VERSION.SDK_INT >= 26) {
            sb.append(", variationSettings=").append(textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=").append(textDirection);
        sb.append(", breakStrategy=").append(breakStrategy);
        sb.append(", hyphenationFrequency=").append(hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
