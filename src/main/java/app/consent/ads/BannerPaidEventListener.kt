/*
 * Runs in two phases: the consent check and SDK start happen on the calling dispatcher, and the
 * hand-off happens inside withContext on Dispatchers.Main.
 */
package app.consent.ads

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.internal.common.h_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The one initialisation run: when the consent state allows ad requests, the Mobile Ads SDK is
 * initialised and the run counts as enabled once an adapter reports READY; without that consent
 * nothing is initialised and the run counts as not enabled. The outcome is recorded and handed to
 * the waiting caller (held in holder.c) by ConsentUpdateJob on the main thread. The continuation
 * argument of the Java caller is carried along but not used.
 */
class BannerPaidEventListener(
    private val context: Context,
    private val initializer: ConsentInitializer,
    private val holder: h_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val enabled = if (UserMessagingPlatform.getConsentInformation(context).canRequestAds()) {
            // Suspends until AdapterStatusListener resumes the continuation with a Boolean. If the
            // coroutine is cancelled first, a CancellationException ends the run and
            // ConsentUpdateJob is never reached.
            suspendCancellableCoroutine { continuation ->
                MobileAds.initialize(context, AdapterStatusListener(continuation))
            }
        } else {
            false
        }
        // ConsentUpdateJob is built with a null continuation argument and invoked directly with
        // this main-thread scope as its receiver.
        withContext(Dispatchers.Main) {
            (ConsentUpdateJob(initializer, enabled, holder, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
}
