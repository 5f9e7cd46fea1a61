/*
 * Applies the current language to the toolbar, using the flag of the matching item in the pending
 * language config. It then starts that config's target intent with the replace flag, clears the
 * pending config and finishes the activity.
 */
package app.language.ui

import app.ads2.ActivityUtils
import binding.IncludedToolbarBinding
import helper.AdConfigHolder
import com.lanrivio.base.startpage.language.ApplyLanguageActivity
import languagestate.PendingLanguageConfig

suspend fun ApplyLanguageActivity.ApplyLanguageCoroutine(
    binding: IncludedToolbarBinding,
    replaceBySecondLanguage: Boolean
) {
    val calculatedCurrentLanguage =
        ActivityUtils.getCurrentLanguage(this, true)
    // Falls back to a flag resource of 0 when there is no pending config or no item equals the
    // current language.
    val language = PendingLanguageConfig.config?.languageItems
        ?.firstOrNull { it == calculatedCurrentLanguage }?.flagRes ?: 0
    AdConfigHolder.applyLanguage(
        binding,
        calculatedCurrentLanguage.copy(flagRes = language),
        replaceBySecondLanguage,
        false
    )

    // Xử lý chuyển trang
    PendingLanguageConfig.config?.targetIntent?.let { intent ->
        intent.putExtra("extra_replace_by_second_language", replaceBySecondLanguage)
        this@ApplyLanguageCoroutine.startActivity(intent)
    }
    // Cleared after the intent is launched, so a later apply does not reuse this target.
    PendingLanguageConfig.config = null
    finish()
}
