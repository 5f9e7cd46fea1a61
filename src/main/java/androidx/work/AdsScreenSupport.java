/*
 * Holds the one click gate shared by the ads activity and fragment, so both apply the same
 * throttle rule through AdsScreen's canClick and recordClick.
 */
package androidx.work;

import app.ads.screen.AdsScreen;

import kotlin.jvm.functions.Function0;

/**
 * Shared bodies of the AdsScreen actions of the base ads activity and fragment.
 */
public final class AdsScreenSupport {
    private AdsScreenSupport() {
    }

    /**
     * Runs action only when the screen allows a click now, and records the click first so a second
     * tap inside the throttle window is dropped. A null action still records the click.
     */
    public static void runWithClickCheck(AdsScreen screen, Function0 action) {
        if (!screen.canClick()) {
            return;
        }
        // Recorded before the action runs, so an action that throws still counts as a click.
        screen.recordClick();
        if (action != null) {
            action.invoke();
        }
    }
}
