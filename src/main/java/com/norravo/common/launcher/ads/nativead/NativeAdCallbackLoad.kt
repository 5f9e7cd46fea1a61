/*
 * Reloads a cached native ad slot and reports through a boolean callback whether data came back.
 * The slot's stored data and loading flag are set before the callback runs, so the callback sees
 * the final state, and the views refresh last.
 */
package com.norravo.common.launcher.ads.nativead

import adconfig.BoundaryProxyFactory
import ads2.AdConfig
import ads2.MediaOrientation
import app.splash.PreferenceBooleanCallback

internal class NativeAdCallbackLoad(
    private val slot: CachedNativeAdManager,
    private val config: AdConfig,
    private val callback: PreferenceBooleanCallback
) {
    suspend fun run() {
        val model = slot.cacheEntry
        if (model != null) {
            @Suppress("UNCHECKED_CAST")
            model.adUnitIds = slot.resolveAdId() as List<String>
        }
        val data = slot.cacheEntry?.loadAd(
            MediaOrientation.ALL,
            slot.alignment ?: BoundaryProxyFactory.positionOf(config)
        )
        slot.cachedData = data
        slot.loading = false
        callback.onResult(slot.cachedData != null)
        slot.refreshViews()
    }
}
