/*
 * Subtracts one to turn a 1-based mode into a 0-based index, so 3 gives 2.
 */
package util;

/**
 * Turns the colour picker's stored mode value (1 HSV, 2 RGB, 3 HSL; 0 means no mode) into the
 * index its switches use: 0 HSV, 1 RGB, 2 HSL.
 */
public final class ColorUtilsHolder {
    private ColorUtilsHolder() {
    }

    public static int modeOf(int mode) {
        // A missing mode fails like reading the position of a null mode.
        if (mode == 0) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        return mode - 1;
    }
}
