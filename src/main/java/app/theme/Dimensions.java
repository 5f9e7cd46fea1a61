/*
 * Groups the fixed sizes of the calculator screens in one immutable object, and DEFAULT is its
 * single instance, filled from the constructor's 25 positional arguments. Dp sizes are plain
 * floats and text sizes are TextUnit longs built by sp, so passing a float where a long is
 * expected is a compile error. Two floats or two longs passed in the wrong order still compile
 * without complaint.
 */
package app.theme;

/**
 * Sizes of the calculator screens (keypad, header, display and history). The float fields are
 * Compose Dp values (dp as a plain float);
 * the text sizes are packed Compose TextUnit values in sp (unit type in the high 32 bits, the float
 * bits in the low 32).
 */
public final class Dimensions {
    /** The sizes used on phones. */
    public static final Dimensions DEFAULT = new Dimensions(12.0f, 4.0f, 2.0f, sp(28.0f), sp(12.0f), 6.0f, 2.0f,
            16.0f, 48.0f, 12.0f, 4.0f, 8.0f, 16.0f, 16.0f, 8.0f, 24.0f, 16.0f,
            sp(24.0f), sp(48.0f), sp(14.0f), sp(12.0f), sp(28.0f), sp(20.0f), sp(16.0f), 1.0f);

    /** Vertical padding around a key's icon. */
    public final float iconPadding;
    /** Padding on every side of a key in the regular keypad. */
    public final float keySpacing;
    /** Padding on every side of a key in the compact keypad. */
    public final float compactKeySpacing;
    /**
     * 28 sp in DEFAULT, the same as keypadTextSize, but the two are separate fields, so changing
     * one default leaves the other as it is.
     */
    public final long keyTextSize;
    /** Text size of a converter item's title. */
    public final long titleTextSize;
    /**
     * Horizontal and vertical title padding: 6 and 2 dp in DEFAULT.
     */
    public final float titlePaddingHorizontal;
    public final float titlePaddingVertical;
    /** Padding around the header row and its buttons. */
    public final float headerPadding;
    /** Width and height of a header button. */
    public final float buttonSize;
    /**
     * 12 dp in DEFAULT, the same number as iconPadding, held separately.
     */
    public final float cornerRadius;
    /** The three steps of the spacing scale; the small one equals keySpacing. */
    public final float spacingSmall;
    /**
     * 8 and 16 dp in DEFAULT, doubling at each step from spacingSmall's 4 dp.
     */
    public final float spacingMedium;
    public final float spacingLarge;
    /** Padding around the display. */
    public final float displayPadding;
    /** Padding between the display's texts. */
    public final float textPadding;
    /**
     * 24 dp in DEFAULT.
     */
    public final float iconSize;
    /** Start indent of a history entry's note. */
    public final float indentPadding;
    /** Text size of the result shown under the expression. */
    public final long resultTextSize;
    /** Text size of the expression being typed (and of the converted value). */
    public final long inputTextSize;
    /** Text size of unit symbols and history expressions. */
    public final long labelTextSize;
    /**
     * 12 sp in DEFAULT, equal to titleTextSize.
     */
    public final long noteTextSize;
    /** Key text sizes: the basic portrait keypad, the smaller scientific or landscape one, and the
     * smallest for the landscape scientific keypad. */
    public final long keypadTextSize;
    /**
     * 20 and 16 sp in DEFAULT, stepping down from keypadTextSize's 28 sp.
     */
    public final long compactTextSize;
    public final long expandedTextSize;
    /** Thickness of the dividers between a converter section's unit rows. */
    public final float dividerThickness;

    /**
     * Stores every argument in field order with no checks, so negative, zero or NaN sizes are kept
     * as given.
     */
    public Dimensions(float iconPadding, float keySpacing, float compactKeySpacing, long keyTextSize, long titleTextSize, float titlePaddingHorizontal, float titlePaddingVertical,
            float headerPadding, float buttonSize, float cornerRadius, float spacingSmall, float spacingMedium,
            float spacingLarge, float displayPadding, float textPadding, float iconSize, float indentPadding,
            long resultTextSize, long inputTextSize, long labelTextSize, long noteTextSize, long keypadTextSize,
            long compactTextSize, long expandedTextSize, float dividerThickness) {
        this.iconPadding = iconPadding;
        this.keySpacing = keySpacing;
        this.compactKeySpacing = compactKeySpacing;
        this.keyTextSize = keyTextSize;
        this.titleTextSize = titleTextSize;
        this.titlePaddingHorizontal = titlePaddingHorizontal;
        this.titlePaddingVertical = titlePaddingVertical;
        this.headerPadding = headerPadding;
        this.buttonSize = buttonSize;
        this.cornerRadius = cornerRadius;
        this.spacingSmall = spacingSmall;
        this.spacingMedium = spacingMedium;
        this.spacingLarge = spacingLarge;
        this.displayPadding = displayPadding;
        this.textPadding = textPadding;
        this.iconSize = iconSize;
        this.indentPadding = indentPadding;
        this.resultTextSize = resultTextSize;
        this.inputTextSize = inputTextSize;
        this.labelTextSize = labelTextSize;
        this.noteTextSize = noteTextSize;
        this.keypadTextSize = keypadTextSize;
        this.compactTextSize = compactTextSize;
        this.expandedTextSize = expandedTextSize;
        this.dividerThickness = dividerThickness;
    }

    /**
     * Packs value as a TextUnit in sp: 1L << 32 is the sp unit type, e.g. sp(16f) gives
     * 0x0000000141800000. The mask keeps a negative float's sign bits out of the unit type.
     */
    private static long sp(float value) {
        // The OR puts the unit type above the 32 float bits; for the default key size, 28.0f has
        // the bits 0x41E00000, so sp(28f) gives 0x0000000141E00000.
        return 4294967296L | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
