/*
 * Waits for the owner's load job, then its prefetch job (each skipped when null), then runs
 * onDone.
 */
package app.ads.nativead

import kotlinx.coroutines.CoroutineScope

class AwaitThenRunCoroutine(
    private val owner: NativeBannerAd,
    private val onDone: Runnable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loadJob?.join()
        owner.prefetchJob?.join()
        onDone.run()
    }
}
