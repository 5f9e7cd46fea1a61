package app.ads.nativead

import com.norravo.common.launcher.ads.nativead.NativeAdStatus
import com.norravo.common.launcher.ads.nativead.NativeAdsData
import kotlinx.coroutines.Job

/**
 * Shows a native banner, optionally after a loading job, then adjusts the anchor margins for the
 * result.
 */
class NativeShowWithLoading(
    private val loadingJob: Job?,
    private val owner: NativeNormalView,
    private val loader: () -> NativeBannerData?
) {
    suspend fun run() {
        val isShowLoading = loadingJob != null

        // While loading, the margins are raised right away, so after a successful load they are
        // not set a second time.
        loadingJob?.let {
            owner.helper.setStatus(NativeAdStatus.LOADING, false)
            owner.updateMargins(true)
            it.join()
        }

        val result = loader()

        result?.let {
            val nativeAdsData = NativeAdsData(
                nativeAd = it.nativeAd,
                loadTime = it.loadedTime
            )
            owner.helper.setAdsData(nativeAdsData)
            owner.helper.setStatus(NativeAdStatus.SHOW, false)
            if (!isShowLoading)
                owner.updateMargins(true)
        } ?: run {
            owner.helper.setStatus(NativeAdStatus.HIDE, false)
            owner.updateMargins(false)
        }
    }
}
