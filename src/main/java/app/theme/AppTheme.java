/*
 * Holds two fixed ThemeColors palettes and picks one, either from an explicit night-mode flag or
 * from the composition. Each colour is a 32-bit ARGB value shifted into the high half of a long,
 * the way Compose packs sRGB colours, so 0xFF007AFF becomes 0xFF007AFF00000000. The tenth entry
 * has alpha 0x33 in both palettes, which makes it translucent. palette ignores the composition,
 * while colors reads whatever ThemeColors.current returns.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import theme.ThemeColors;

/**
 * The calculator's theme: its light and dark palettes (iOS system colours, as the rest of the app
 * uses) and access to the palette provided to the current composition.
 */
public final class AppTheme {
    /** Light palette: gradient greys around the header buttons, dark text on light keys. */
    public static final ThemeColors LIGHT = new ThemeColors(
            0xFFF2F2F7L << 32, 0xFFE5E5EAL << 32, 0xFFFFFFFFL << 32, 0xFFD1D1D6L << 32,
            0xFFFFFFFFL << 32, 0xFFD1D1D6L << 32, 0xFF1C1C1EL << 32, 0xFF000000L << 32,
            0xFF8E8E93L << 32, 0x33000000L << 32, 0xFFFFFFFFL << 32, 0xFF007AFFL << 32);

    /** Dark palette: the same roles on the dark system greys. */
    public static final ThemeColors DARK = new ThemeColors(
            0xFF1C1C1EL << 32, 0xFF2C2C2EL << 32, 0xFF3A3A3CL << 32, 0xFF000000L << 32,
            0xFF3A3A3CL << 32, 0xFF000000L << 32, 0xFFFFFFFFL << 32, 0xFFFFFFFFL << 32,
            0xFF8E8E93L << 32, 0x33FFFFFFL << 32, 0xFFFFFFFFL << 32, 0xFF0A84FFL << 32);

    /**
     * No instances: every member is static.
     */
    private AppTheme() {
    }

    /** The palette for the given night mode. */
    public static ThemeColors palette(boolean dark) {
        // Both branches return the shared static instances, so repeated calls hand out the same
        // object.
        return dark ? DARK : LIGHT;
    }

    /** The palette provided to the current composition (see ThemeColors.LOCAL). */
    public static ThemeColors colors(Composer composer) {
        return ThemeColors.current(composer);
    }
}
