/*
 * Orders a read after a wait: it joins the initializer's pending job, then passes consentGiven to
 * safeResume.
 */
package app.consent.ads

import ads.AdUtils
import com.google.firebase.crashlytics.internal.common.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/**
 * Serves a caller that arrives while the initialisation is already running: waits for that run
 * to end, then resumes the caller's continuation (held in holder.c) with whether consent was
 * given. The continuation argument of the Java caller is carried along but not used.
 */
class BannerPaidEventCallback(
    private val initializer: ConsentInitializer,
    private val holder: h_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * If pendingJob is null or not a Job, the safe cast yields null and nothing is awaited, so
     * consentGiven is passed on as it stands at that moment.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (initializer.pendingJob as? Job)?.join()
        AdUtils.safeResume(holder.c as Continuation<Boolean>, initializer.consentGiven)
    }
}
