package textstyle;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. A text style as its three parts: character, paragraph and platform attributes. */
public final class TextStyle {
    public final SpanAttributes spanStyle;
    public final ParagraphAttributes paragraphStyle;
    public final PlatformTextOptions platformStyle;

    public TextStyle(SpanAttributes spanStyle, ParagraphAttributes paragraphStyle, PlatformTextOptions platformStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.platformStyle = platformStyle;
    }
}
