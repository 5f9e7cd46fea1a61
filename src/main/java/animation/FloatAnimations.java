/*
 * Passes one Java call straight to animateFloatAsState, adding default bits so that Compose fills
 * in every optional argument the caller did not supply.
 */
package animation;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/**
 * Java entry point for Compose's animateFloatAsState, in the form the calculator screens call it: the
 * label and the visibility threshold are left to their defaults.
 */
public final class FloatAnimations {
    private FloatAnimations() {
    }

    /**
     * animateFloatAsState(targetValue, animationSpec). A null animationSpec takes the default spring.
     * changed is the caller's changed mask in animateFloatAsState's slots; defaults its default mask
     * (bit n for the n-th parameter).
     */
    public static State animateFloat(float targetValue, AnimationSpec animationSpec, Composer composer, int changed,
            int defaults) {
        // Threshold, label and finished listener always take their defaults.
        int usedDefaults = defaults | 0x1c | (animationSpec == null ? 2 : 0);
        // Example: defaults 0 with a spec gives 0x1c, and with a null spec gives 0x1e, so Compose
        // uses its spring in place of the null. The 0.0F, null and null here are replaced by
        // Compose's defaults.
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.0F, null, null, composer, changed,
                usedDefaults);
    }
}
