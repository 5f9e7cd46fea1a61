/*
 * Builds one NativeAdModel per loader, turning a null key into an empty string and each ad unit id
 * into its toString, so a list of any element type is accepted; load just forwards to loadAd.
 */
package com.norravo.common.launcher.ads.nativead

import android.content.Context
import ads2.AdPosition
import ads2.MediaOrientation

/**
 * Loads the native ads of one list (NativeAdController): one ad per call, from the list's ad units
 * in order, with events logged under the list's key. The loading itself is NativeAdModel's.
 */
class NativeAdLoader(
    context: Context,
    key: String?,
    adUnitIds: List<*>,
) {
    private val model = NativeAdModel(context, key.orEmpty(), adUnitIds.map { it.toString() })

    /** Loads one ad; null when every unit failed. */
    suspend fun load(orientation: MediaOrientation, side: AdPosition): NativeAdsData? =
        model.loadAd(orientation, side)
}
