/*
 * Reloads a cached native ad slot the same way as the callback variant. It places the ad on the
 * left when the slot has no alignment, and it notifies a listener without passing a result.
 */
package com.norravo.common.launcher.ads.nativead

import ads2.AdPosition
import ads2.MediaOrientation
import events.AdEvent

internal class NativeAdFetch(
    private val slot: CachedNativeAdManager,
    private val listener: AdEvent
) {
    suspend fun run() {
        val model = slot.cacheEntry
        if (model != null) {
            @Suppress("UNCHECKED_CAST")
            model.adUnitIds = slot.resolveAdId() as List<String>
        }
        val data = slot.cacheEntry?.loadAd(
            MediaOrientation.ALL,
            slot.alignment ?: AdPosition.LEFT
        )
        slot.cachedData = data
        slot.loading = false
        slot.getViewHolders().isEmpty()
        listener.run()
        slot.refreshViews()
    }
}
