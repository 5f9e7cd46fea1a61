/*
 * Keeps its sixteen character-style fields exactly as given; unlike Compose's SpanStyle, it
 * defines no equals or hashCode, so two styles with equal fields still compare by identity.
 */
package textstyle;

import androidx.compose.ui.text.font.FontWeight;

import drawscope.DrawMode;
import font.FamilyValue;
import font.StyleValue;
import font.SynthesisValue;
import graphics.ShadowValue;
import intl.TextLocales;
import paragraph.BaselineOffset;
import paragraph.DecorationLine;
import paragraph.ForegroundBrush;
import paragraph.GeometricTransform;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. The character part of a text style. */
public final class SpanAttributes {
    public final ForegroundBrush textForegroundStyle;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final StyleValue fontStyle;
    public final SynthesisValue fontSynthesis;
    public final FamilyValue fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineOffset baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final TextLocales localeList;
    public final long background;
    public final DecorationLine textDecoration;
    public final ShadowValue shadow;
    public final Object platformStyle;
    public final DrawMode drawStyle;

    public SpanAttributes(ForegroundBrush textForegroundStyle, long fontSize, FontWeight fontWeight,
            StyleValue fontStyle, SynthesisValue fontSynthesis, FamilyValue fontFamily, String fontFeatureSettings,
            long letterSpacing, BaselineOffset baselineShift, GeometricTransform textGeometricTransform,
            TextLocales localeList, long background, DecorationLine textDecoration, ShadowValue shadow,
            Object platformStyle, DrawMode drawStyle) {
        this.textForegroundStyle = textForegroundStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.platformStyle = platformStyle;
        this.drawStyle = drawStyle;
    }
}
