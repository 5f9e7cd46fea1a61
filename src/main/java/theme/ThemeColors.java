/*
 * Immutable set of twelve packed colour values, supplied through a static composition local and
 * read back by current. Because the local is static, providing a different instance recomposes all
 * of the provided content rather than only its readers. A packed value becomes a Color through
 * Color(value.toULong()), the same conversion used in the text style helpers.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The calculator screens' colours, read from the composition: the calculator's theme provides one
 * instance through {@link #LOCAL} (app.theme.AppTheme holds the light and dark palettes). Every field
 * is a packed Compose Color value.
 */
public final class ThemeColors {
    /** Holds the colours of the enclosing theme; reading it outside that theme throws. */
    public static final ProvidableCompositionLocal LOCAL = CompositionLocalKt.staticCompositionLocalOf(() -> {
        // The default factory runs only when no provider encloses the read.
        throw new IllegalStateException("No ThemeColors provided: compose the calculator inside its theme");
    });

    /** Colours of the sweep gradient around the header buttons, in the order they are used. */
    public final long gradientStart;
    public final long gradientMiddle;
    public final long gradientAccent;
    public final long gradientEnd;
    /** Light and dark edges of the header buttons' border. */
    public final long borderLight;
    public final long borderDark;
    public final long iconTint;
    public final long primaryText;
    public final long secondaryText;
    public final long dividerColor;
    /** Text and background of a converter item's title. */
    public final long title;
    public final long titleBackground;

    /**
     * Arguments follow field order. All twelve are long, so swapping two of them still compiles
     * and shows the wrong colours.
     */
    public ThemeColors(long gradientStart, long gradientMiddle, long gradientAccent, long gradientEnd,
            long borderLight, long borderDark, long iconTint, long primaryText, long secondaryText,
            long dividerColor, long title, long titleBackground) {
        this.gradientStart = gradientStart;
        this.gradientMiddle = gradientMiddle;
        this.gradientAccent = gradientAccent;
        this.gradientEnd = gradientEnd;
        this.borderLight = borderLight;
        this.borderDark = borderDark;
        this.iconTint = iconTint;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.dividerColor = dividerColor;
        this.title = title;
        this.titleBackground = titleBackground;
    }

    /** The colours provided to the current composition. */
    public static ThemeColors current(Composer composer) {
        // consume returns the nearest provided value or runs the throwing default. LOCAL is a raw
        // type, so a provided value that is not a ThemeColors fails this cast.
        return (ThemeColors) composer.consume(LOCAL);
    }
}
