package com.norravo.common.launcher.ads.nativead

import ads2.AdPosition
import ads2.MediaOrientation
import app.fetch.FetchCallback

internal class NativeAdFetch(
    private val slot: CachedNativeAdManager,
    private val listener: FetchCallback
) {
    suspend fun run() {
        val model = slot.cacheEntry
        if (model != null) {
            model.adUnitIds = slot.resolveAdId()
        }
        val data = slot.cacheEntry?.loadAd(
            MediaOrientation.ALL,
            slot.alignment ?: AdPosition.LEFT
        )
        slot.cachedData = data
        slot.loading = false
        slot.getViewHolders().isEmpty()
        listener.onComplete()
        slot.onLoadFinished()
    }
}
