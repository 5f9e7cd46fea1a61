/*
 * Holds the coroutine body for one NativeBannerAd load and the suspend bridge it uses. The bridge
 * passes its continuation to the static requestNativeAd. The body queues the result and fires and
 * clears the one-shot callback. It may then launch a prefetch on the main dispatcher, whose
 * completion runs ResetAdStateAction.
 */
package app.ads.nativead

import android.util.Log
import holder.ListenerHolder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A NativeBannerAd load: one ad is requested and queued, then the waiting callback in
 * callbackHolder runs once. With loadNext a second ad is prefetched behind it in its own job, and
 * the owner stays ready until that job ends.
 */
class LoadAdContinuation(
    private val loadNext: Boolean,
    private val owner: NativeBannerAd,
    private val adUnitId: String,
    private val callbackHolder: ListenerHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val data = owner.requestNativeAd(adUnitId)
        // A failed load (null) queues nothing, but the callback below still runs.
        data?.let { owner.adQueue.addLast(it) }
        Log.d("NativeBannerAd", "loadAd: load done first")
        // The holder is read and cleared before run, so this holder's callback runs at most once.
        val callback = callbackHolder.value as? Runnable
        callbackHolder.value = null
        callback?.run()
        // No prefetch follows a failed load or an owner in singleAd mode.
        if (loadNext && data != null && !owner.singleAd) {
            owner.ready = true
            // The prefetch runs in a new scope rather than the caller's, so cancelling this
            // coroutine does not cancel it.
            val prefetch = CoroutineScope(Dispatchers.Main).launch {
                LoadBannerAdCoroutine(owner, adUnitId).run()
            }
            owner.prefetchJob = prefetch
            // Runs when the prefetch ends, normally, with an error or by cancellation, and passes
            // the cause on.
            prefetch.invokeOnCompletion { ResetAdStateAction(owner, 1).invoke(it) }
        }
    }
}

/**
 * Suspends until the AdLoader that NativeBannerAd.requestNativeAd starts reports back; null when
 * the load failed.
 */
suspend fun NativeBannerAd.requestNativeAd(adUnitId: String): NativeBannerData? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        NativeBannerAd.requestNativeAd(this, adUnitId, continuation)
    }
