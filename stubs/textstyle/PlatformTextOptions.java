package textstyle;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Android-only text options: span and paragraph parts. */
public final class PlatformTextOptions {
    public final Object spanStyle;
    public final PlatformParagraphOptions paragraphStyle;

    public PlatformTextOptions(Object spanStyle, PlatformParagraphOptions paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }
}
