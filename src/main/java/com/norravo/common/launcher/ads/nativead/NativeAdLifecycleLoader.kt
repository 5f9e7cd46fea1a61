package com.norravo.common.launcher.ads.nativead

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.collectLatest

internal class NativeAdLifecycleLoader(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: AdsViewModel,
    private val loader: NativeAdHelper,
    private val screen: String
) {
    /**
     * collectLatest cancels the handler for the previous lifecycle state as soon as a new state
     * arrives, and this call suspends for as long as the flow is collected.
     */
    suspend fun load() {
        lifecycleOwner.lifecycle.currentStateFlow
            .collectLatest(ApplyNativeAdCollector(lifecycleOwner, viewModel, loader, screen))
    }
}
