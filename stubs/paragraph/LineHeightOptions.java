package paragraph;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. How extra line height is placed (alignment) and trimmed (trim flags). */
public final class LineHeightOptions {
    public final float alignment;
    public final int trim;

    public LineHeightOptions(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }
}
