/*
 * Snapshots the manager's current ad, then suspends for EXPIRY_MILLIS without blocking. Afterwards
 * it compares by identity, so only the same ad, neither showing nor pending a show, is cleared
 * along with its cached blur. With no ad at the start it returns at once.
 */
package app.ads.nativead

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Started when a full-screen native ad has loaded: a loaded ad counts as expired after four
 * hours (as the banner and resume ads do), and the manager then drops it so the next load fetches
 * a fresh one. An ad that was shown or replaced in the meantime is left alone. The continuation
 * argument of the Java caller is carried along but not used.
 */
class ExpireAdContinuation(
    private val manager: NativeFullScreenAdManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ad = manager.nativeAd ?: return
        delay(EXPIRY_MILLIS)
        if (manager.nativeAd === ad && !manager.isShowing && !manager.isShowPending) {
            Log.d("NativeFullScreenAd", "loadAd: expired")
            manager.cachedBitmap = null
            manager.onAdClosed()
        }
    }

    private companion object {
        /**
         * 4 h = 4 × 3,600 s × 1,000 = 14,400,000 ms.
         */
        const val EXPIRY_MILLIS = 4L * 3600L * 1000L
    }
}
