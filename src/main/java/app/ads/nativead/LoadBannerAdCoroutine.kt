/*
 * Requests a native ad for the placement and appends it to the owner's queue only when the request
 * returns non-null.
 */
package app.ads.nativead

import app.preference.UiHelper

class LoadBannerAdCoroutine(
    private val owner: NativeBannerAd,
    private val placement: String,
) {
    suspend fun run() {
        val data: NativeBannerData? = owner.requestNativeAd(placement)
        data?.let {
            owner.adQueue.addLast(it)
        }
        UiHelper.logDebug("NativeBannerAd", "loadAd: load done second")
    }
}
