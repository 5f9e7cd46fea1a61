package app.ads.nativead

class AwaitThenRunCoroutine(
    private val owner: NativeBannerAd,
    private val onDone: BannerAdListener
) {
    suspend fun run() {
        // Both jobs are joined in order; a null job is skipped, so onDone runs at once when
        // neither exists.
        owner.loadJob?.join()
        owner.prefetchJob?.join()
        onDone.run()
    }
}
