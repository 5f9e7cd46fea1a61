/*
 * Value object for a language page card, compared by its two button looks and its flag; the
 * int-mask constructor turns a defaults bitmask into the flag, and backButtonStyle picks the look
 * the back button follows.
 */
package app.onboarding.config;

import kotlin.jvm.internal.Intrinsics;

/**
 * A card of the language page: the button look in the normal state, an optional look for the
 * selected state, and whether the card draws its own background view (isEnabled).
 */
public final class CardConfig {
    public final ButtonUiConfig buttonConfig;
    public final ButtonUiConfig selectedButtonConfig;
    public final boolean isEnabled;

    public CardConfig(ButtonUiConfig buttonConfig, ButtonUiConfig selectedButtonConfig, boolean isEnabled) {
        this.buttonConfig = buttonConfig;
        this.selectedButtonConfig = selectedButtonConfig;
        this.isEnabled = isEnabled;
    }

    /**
     * Form used by the callers that pass a defaults mask last: bit 4 set leaves isEnabled at its
     * default (false); a clear bit 4 means the caller set it, which it does only to turn it on.
     */
    public CardConfig(ButtonUiConfig buttonConfig, ButtonUiConfig selectedButtonConfig, int defaults) {
        // Only bit 4 counts: a mask of 6 gives false, a mask of 2 or 0 gives true.
        this(buttonConfig, selectedButtonConfig, (defaults & 4) == 0);
    }

    /**
     * Style the back button of the page takes its tint from: the done button's style, so the back
     * icon matches it (text colour for an outline button, background colour otherwise).
     */
    public final ButtonUiConfig backButtonStyle() {
        // Returns buttonConfig itself and never selectedButtonConfig.
        return buttonConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardConfig)) {
            return false;
        }
        CardConfig cardConfig = (CardConfig) other;
        // Intrinsics.areEqual treats two nulls as equal, so cards without a selected look compare
        // equal when the rest matches.
        return Intrinsics.areEqual(this.buttonConfig, cardConfig.buttonConfig) && Intrinsics.areEqual(this.selectedButtonConfig, cardConfig.selectedButtonConfig) && this.isEnabled == cardConfig.isEnabled;
    }

    @Override
    public final int hashCode() {
        // Each null member hashes as 0 and the result is (h1 * 31 + h2) * 31 + h3, matching equals
        // field by field.
        int result = (this.buttonConfig == null ? 0 : this.buttonConfig.hashCode()) * 31;
        result = (result + (this.selectedButtonConfig == null ? 0 : this.selectedButtonConfig.hashCode())) * 31;
        return result + Boolean.hashCode(this.isEnabled);
    }

    @Override
    public final String toString() {
        return "CardConfig(buttonConfig=" + this.buttonConfig + ", selectedButtonConfig=" + this.selectedButtonConfig + ", isEnabled=" + this.isEnabled + ')';
    }
}
