/*
 * Turns the given insets into padding on the toolbar binding's root, widening only the two sides
 * by the config value.
 */
package language

import androidx.core.graphics.Insets
import app.onboarding.config.LanguageUiConfig
import binding.IncludedToolbarBinding

/**
 * Pads the apply-language screen's root clear of the system bars and cutout, with the config's
 * padding added on both sides.
 */
fun applyLanguageInsets(binding: IncludedToolbarBinding, config: LanguageUiConfig, insets: Insets) {
    // E.g. a left inset of 24 and onePadding 16 give a left padding of 40.
    binding.root.setPadding(
        insets.left + config.onePadding,
        insets.top,
        insets.right + config.onePadding,
        insets.bottom,
    )
}
