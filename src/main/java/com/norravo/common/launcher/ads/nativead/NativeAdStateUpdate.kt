/*
 * Loads a native ad for the view model while driving its LOADING, SHOW and HIDE states. A loaded
 * ad is stored in the repository before it is published. When tracking is on, the outcome is
 * logged as load_success or load_failed, judged from the published value.
 */
package com.norravo.common.launcher.ads.nativead

import adconfig.BoundaryProxyFactory
import ads2.MediaOrientation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class NativeAdStateUpdate(
    private val viewModel: AdsViewModel,
    private val trackEvents: Boolean
) {
    suspend fun update(scope: CoroutineScope) {
        viewModel.stateLiveData.setValue(NativeAdState.LOADING)
        val config = viewModel.config
        val adSize = config.layoutType
        // Landscape is requested only when the switch map gives 1 for the layout type's ordinal; a
        // missing layout type means ALL.
        val orientation = if (adSize != null && AdConfigSwitchMap.`$SwitchMap$admodel$MediaOrientation`[adSize.ordinal] == 1) {
            MediaOrientation.LANDSCAPE
        } else {
            MediaOrientation.ALL
        }
        val position = BoundaryProxyFactory.positionOf(config)
        val ad = viewModel.state.loadAd(orientation, position)
        if (ad != null) {
            // An ad was loaded, so config.layoutType is required to be set here. Otherwise the !!
            // throws.
            NativeAdRepository.addAd(
                ad,
                viewModel.config.layoutType!!.supportsMediaView()
            )
        }
        // Throws if the scope was cancelled during the load, so neither the ad nor a SHOW or HIDE
        // state is published.
        scope.coroutineContext.ensureActive()
        viewModel.adLiveData.setValue(ad)

        if (trackEvents) {
            if (viewModel.adLiveData.value == null) {
                viewModel.state.trackReloadNative("load_failed", null)
            } else {
                val current = viewModel.adLiveData.value as NativeAdsData?
                viewModel.state.trackReloadNative(
                    "load_success",
                    current?.nativeAd
                )
            }
        }

        if (viewModel.adLiveData.value == null) {
            viewModel.stateLiveData.setValue(NativeAdState.HIDE)
        } else {
            viewModel.stateLiveData.setValue(NativeAdState.SHOW)
        }
    }
}
