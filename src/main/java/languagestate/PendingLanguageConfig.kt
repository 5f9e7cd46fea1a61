/*
 * Process-wide static slot that carries one LanguageUiConfig between screens; only one can be
 * pending at a time.
 */
package languagestate

import app.onboarding.config.LanguageUiConfig

/**
 * The language page config handed from the language page to ApplyLanguageActivity, which cannot
 * receive it through the intent. Set before that activity starts; its reader clears it after use.
 */
object PendingLanguageConfig {
    /**
     * Visible to Java as a static field.
     */
    @JvmField
    var config: LanguageUiConfig? = null
}
