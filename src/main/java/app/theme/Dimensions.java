package app.theme;

/**
 * Sizes of the calculator keypad. The float fields are Compose Dp values (dp as a plain float);
 * the text sizes are packed Compose TextUnit values in sp (unit type in the high 32 bits, the float
 * bits in the low 32).
 */
public final class Dimensions {
    /** The sizes used on phones. */
    public static final Dimensions DEFAULT = new Dimensions(12.0f, 4.0f, 2.0f, sp(28.0f), sp(12.0f), 6.0f, 2.0f);

    /** Vertical padding around a key's icon. */
    public final float iconPadding;
    /** Padding on every side of a key in the regular keypad. */
    public final float keySpacing;
    /** Padding on every side of a key in the compact keypad. */
    public final float compactKeySpacing;
    public final long keyTextSize;
    /** Text size of a converter item's title. */
    public final long titleTextSize;
    public final float titlePaddingHorizontal;
    public final float titlePaddingVertical;

    public Dimensions(float iconPadding, float keySpacing, float compactKeySpacing, long keyTextSize, long titleTextSize, float titlePaddingHorizontal, float titlePaddingVertical) {
        this.iconPadding = iconPadding;
        this.keySpacing = keySpacing;
        this.compactKeySpacing = compactKeySpacing;
        this.keyTextSize = keyTextSize;
        this.titleTextSize = titleTextSize;
        this.titlePaddingHorizontal = titlePaddingHorizontal;
        this.titlePaddingVertical = titlePaddingVertical;
    }

    /**
     * Packs value as a TextUnit in sp: 1L << 32 is the sp unit type, e.g. sp(16f) gives
     * 0x0000000141800000. The mask keeps a negative float's sign bits out of the unit type.
     */
    private static long sp(float value) {
        return 4294967296L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
