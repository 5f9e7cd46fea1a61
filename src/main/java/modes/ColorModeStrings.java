/*
 * Maps a colour mode int to its label in two forms, which agree on 1 and 2 and differ only for
 * other values.
 */
package modes;

/**
 * Names of the colour picker's modes, kept as ints: 1 is HSV and 2 is RGB (the dialog labels
 * them so). The display name is shown in history and debug text; the stored name is written to
 * the "mode_key" preference.
 */
public final class ColorModeStrings {
    private ColorModeStrings() {
    }

    public static String toDisplayName(int mode) {
        switch (mode) {
            case 1:
                return "HSV";
            case 2:
                return "RGB";
            default:
                // An unknown mode yields the four-letter text "null", not a null reference, so
                // display code can concatenate it directly.
                return "null";
        }
    }

    public static String toStoredName(int mode) {
        switch (mode) {
            case 1:
                return "HSV";
            case 2:
                return "RGB";
            default:
                throw null;
        }
    }
}
