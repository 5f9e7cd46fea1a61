/*
 * Turns a stored colour mode name into its int code by an exact, case-sensitive match.
 */
package colors;

/**
 * Reads back the colour mode names that ColorModeStrings writes ("HSV" is 1, "RGB" is 2).
 */
public final class ColorCodec {
    private ColorCodec() {
    }

    public static int decode(String name) {
        switch (name) {
            case "HSV":
                return 1;
            case "RGB":
                return 2;
            // Any other name, such as "hsv" in lower case, throws instead of falling back to a
            // mode. A null name throws a NullPointerException at the switch.
            default:
                throw new IllegalArgumentException("No colour mode named " + name);
        }
    }
}
