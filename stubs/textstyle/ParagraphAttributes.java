/*
 * Keeps its nine paragraph fields exactly as given; unlike Compose's ParagraphStyle, it skips the
 * negative-lineHeight check and defines no equals.
 */
package textstyle;

import paragraph.IndentValue;
import paragraph.LineHeightOptions;
import paragraph.MotionValue;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. The paragraph part of a text style. */
public final class ParagraphAttributes {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final IndentValue textIndent;
    public final PlatformParagraphOptions platformStyle;
    public final LineHeightOptions lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final MotionValue textMotion;

    public ParagraphAttributes(int textAlign, int textDirection, long lineHeight, IndentValue textIndent,
            PlatformParagraphOptions platformStyle, LineHeightOptions lineHeightStyle, int lineBreak, int hyphens,
            MotionValue textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
