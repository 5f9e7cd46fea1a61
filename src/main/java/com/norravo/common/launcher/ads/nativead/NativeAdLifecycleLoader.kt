package com.norravo.common.launcher.ads.nativead

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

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
        lifecycleOwner.lifecycle.stateFlow()
            .collectLatest { state ->
                // The collector's body does not suspend, so it runs to the end here.
                ApplyNativeAdCollector(null, lifecycleOwner, viewModel, loader, screen).invoke(state, null)
            }
    }
}

/**
 * The current state of the lifecycle and then each new one, as Lifecycle.currentStateFlow gives
 * in later lifecycle releases.
 */
private fun Lifecycle.stateFlow(): Flow<Lifecycle.State> = callbackFlow {
    // addObserver replays the events up to the current state, so the current state comes first.
    val observer = LifecycleEventObserver { _, _ -> trySend(currentState) }
    addObserver(observer)
    awaitClose { removeObserver(observer) }
}.distinctUntilChanged()
