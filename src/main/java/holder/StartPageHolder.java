/*
 * Static slot that one screen writes and another reads. It keeps the last config written until
 * something overwrites it or sets it to null.
 */
package holder;

import app.onboarding.config.LanguageUiConfig;

/**
 * Hands the language config of the running start flow to the apply-language screen, which styles
 * its insets from it; null while no language screen has published one.
 */
public final class StartPageHolder {
    public static LanguageUiConfig languageConfig;

    private StartPageHolder() {
    }
}
