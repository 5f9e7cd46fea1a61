/*
 * Loads the next native ad and publishes it to the view model only after a minimum delay has
 * passed. A delay coroutine starts first, so the load time counts toward the wait. The ad comes
 * from the full native ad manager when media views and caching are both on, then from the
 * repository queue, and otherwise from a fresh load. A loaded ad is stored back in the repository
 * and counted before the wait, and it is published only if the scope is still active.
 */
package com.norravo.common.launcher.ads.nativead

import adconfig.BoundaryProxyFactory
import ads2.MediaOrientation
import app.ads6.AdManager
import app.preference.UiHelper
import app.splash.MainLaunchStep
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class LoadNextNativeAd(
    private val viewModel: AdsViewModel,
    private val delayMillis: Long
) {
    suspend fun run(scope: CoroutineScope) {
        // Started before loading so both run together: with a 3000 ms delay and a 1200 ms load,
        // the ad is applied at about 3000 ms.
        val delayJob = scope.launch { NativeAdDelay(delayMillis).await() }
        // Throws if the config has no layout type.
        val supportsMediaView = viewModel.config.layoutType!!.supportsMediaView()
        val cacheEnabled = viewModel.cacheEnabled
        if (supportsMediaView && cacheEnabled) {
            AdManager.getInstance().getNativeFull().request(MainLaunchStep(0))
        }
        val nativeAd = AdManager.getInstance().getNativeFull().getCurrentAd() as? NativeAd
        val loaded = if (supportsMediaView && cacheEnabled && nativeAd != null) {
            AdManager.getInstance().getNativeFull().onAdClosed()
            NativeAdsData(nativeAd, System.currentTimeMillis())
        } else {
            NativeAdRepository.pollAd(supportsMediaView)
                ?: run {
                    val config = viewModel.config
                    val adSize = config.layoutType
                    val orientation = if (adSize != null &&
                        AdConfigSwitchMap.`$SwitchMap$admodel$MediaOrientation`[adSize.ordinal] == 1
                    ) {
                        MediaOrientation.LANDSCAPE
                    } else {
                        MediaOrientation.ALL
                    }
                    val position = BoundaryProxyFactory.positionOf(config)
                    viewModel.state.loadAd(orientation, position)
                }
        }

        UiHelper.logDebug("AdsViewModel", "loadNextNative: loaded ${loaded != null}")

        if (loaded != null) {
            NativeAdRepository.addAd(loaded, supportsMediaView)
            viewModel.refreshCount++
        }

        delayJob.join()

        if (loaded != null && scope.isActive) {
            viewModel.adLiveData.setValue(loaded)
            UiHelper.logDebug("AdsViewModel", "loadNextNative: applied")
        }
    }
}
