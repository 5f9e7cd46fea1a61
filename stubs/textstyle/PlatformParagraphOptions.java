package textstyle;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Android-only paragraph options. */
public final class PlatformParagraphOptions {
    public final boolean includeFontPadding;

    public PlatformParagraphOptions(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
