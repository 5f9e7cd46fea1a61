package textstyle;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Defaults for paragraph attributes. */
public final class ParagraphDefaults {
    public static final int unspecifiedValue = Integer.MIN_VALUE;
    // TextUnit.Unspecified: no unit type, NaN value
    public static final long defaultLineHeight = Float.floatToRawIntBits(Float.NaN) & 0xffffffffL;

    private ParagraphDefaults() {}
}
