package textstyle;

import paragraph.ForegroundBrush;

/** Stand-in for Jetpack Compose text internal, under the renamed name the merged code calls. Defaults for span attributes. Text units are packed: unit type in bits 32-39, float bits below. */
public final class SpanDefaults {
    // Color.Black: ARGB 0xff000000 in the high 32 bits
    public static final ForegroundBrush defaultForeground = new ForegroundBrush(0xff000000L << 32);
    // 14.sp
    public static final long defaultFontSize = 0x100000000L | Float.floatToRawIntBits(14.0F) & 0xffffffffL;
    // 0.sp
    public static final long defaultLetterSpacing = 0x100000000L | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
    // Color.Transparent
    public static final long defaultBackground = 0L;

    private SpanDefaults() {}
}
