/*
 * Joins the load job first and then the prefetch job, so it returns only after both have finished.
 * A null job is skipped.
 */
package app.ads.nativead

import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the owner's load and prefetch in flight (either may be null); a view bound to the
 * resulting job then takes the first queued ad.
 */
class AwaitJobsContinuation(
    private val owner: NativeBannerAd
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loadJob?.join()
        owner.prefetchJob?.join()
    }
}
