/*
 * Runs one display of a native banner for NativeNormalView. When a loading job is given, it shows
 * the loading state, lifts the anchors and waits for that job, then calls the loader. A non-null
 * result is applied and shown; null hides the ad and restores the anchor margins.
 */
package app.ads.nativead

import com.norravo.common.launcher.ads.nativead.NativeAdState
import com.norravo.common.launcher.ads.nativead.NativeAdsData
import kotlinx.coroutines.Job

class NativeShowWithLoading(
    private val loadingJob: Job?,
    private val owner: NativeNormalView,
    private val loader: () -> NativeBannerData?
) {
    suspend fun run() {
        val isShowLoading = loadingJob != null

        loadingJob?.let {
            owner.helper.setLoadingState(NativeAdState.LOADING, false)
            owner.updateMargins(true)
            it.join()
        }

        val result = loader()

        result?.let {
            val nativeAdsData = NativeAdsData(
                it.nativeAd,
                it.loadedTime
            )
            owner.helper.applyNativeAd(nativeAdsData)
            owner.helper.setLoadingState(NativeAdState.SHOW, false)
            // With a loading job the anchors were already lifted before the wait, so they are
            // lifted here only otherwise.
            if (!isShowLoading)
                owner.updateMargins(true)
        } ?: run {
            owner.helper.setLoadingState(NativeAdState.HIDE, false)
            owner.updateMargins(false)
        }
    }
}
