/*
 * Forwards a text and a modifier to TextComponent.text, with every later parameter left at its
 * default.
 */
package app.ads;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import material.TextComponent;

/**
 * Composable body that shows a line of text inside modifier's bounds, in the theme's default text
 * style; ActionDispatcher2 (any kind above 3) composes it again when its scope is invalidated.
 */
public final class BannerPaidEventCallback {

    /**
     * changed & 0x7e keeps the caller's bits 1 to 6, which are the slots for text and modifier,
     * and drops bit 0.
     */
    public static void content(String text, Modifier modifier, Composer composer, int changed) {
        // Every Text parameter after the modifier keeps its default (mask bits 2 to 16).
        TextComponent.text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                changed & 0x7e, 0x1fffc);
    }
}
