/*
 * Describes one button as a text style, an optional background and an outline flag, immutable and
 * compared, hashed and printed by those three values.
 */
package app.onboarding.config;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonUiConfig {
    public final BackgroundUiConfig background;
    public final boolean isOutlineButton;
    public final TextStyle text;

    public ButtonUiConfig(TextStyle text, BackgroundUiConfig background, boolean isOutlineButton) {
        this.text = text;
        this.background = background;
        this.isOutlineButton = isOutlineButton;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonUiConfig)) {
            return false;
        }
        ButtonUiConfig buttonUiConfig = (ButtonUiConfig) other;
        return Intrinsics.areEqual(this.text, buttonUiConfig.text) && Intrinsics.areEqual(this.background, buttonUiConfig.background) && this.isOutlineButton == buttonUiConfig.isOutlineButton;
    }

    @Override
    public final int hashCode() {
        // text is hashed without a null check while a null background counts as 0, so text must be
        // non-null for hashing.
        int result = ((this.text.hashCode() * 31) + (this.background == null ? 0 : this.background.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an outline button adds 1231
        // to the sum.
        return result + Boolean.hashCode(this.isOutlineButton);
    }

    @Override
    public final String toString() {
        return "ButtonUiConfig(text=" + this.text + ", background=" + this.background + ", isOutlineButton=" + this.isOutlineButton + ')';
    }
}
