/*
 * Applies the adapter's selected language to the toolbar with auto restart enabled, or the current
 * language when nothing is selected. It then starts the config's target intent with the replace
 * flag and finishes the activity.
 */
package app.language.ui

import app.ads2.ActivityUtils
import helper.AdConfigHolder
import com.lanrivio.base.startpage.language.BaseLanguageActivity

suspend fun BaseLanguageActivity.RestartLanguageCoroutine(
    replaceBySecondLanguage: Boolean
) {
    val binding = this.binding

    AdConfigHolder.applyLanguage(
        binding.toolbar,
        adapter.selectedItem
            ?: ActivityUtils.getCurrentLanguage(this@RestartLanguageCoroutine, true),
        replaceBySecondLanguage,
        autoRestartView = true
    )

    // Xử lý chuyển trang
    config.targetIntent?.let { intent ->
        intent.putExtra("extra_replace_by_second_language", replaceBySecondLanguage)
        startActivity(intent)
    }
    finish()
}
