/*
 * One Runnable class carries several small deferred jobs, picked by kind, and each job casts
 * target and payload to the types it needs and reads index as its own number. Kinds 0 and 1
 * deliver activity results into a ComponentResultRegistry. Kinds 2 and 3 build and apply a native
 * ad view through NativeAdHelper, 4 passes loaded ads to MaxAdPlacer, and 5 sends an event through
 * an EventSink. Any other value reports a scroll percentage, and a kind paired with the wrong
 * target fails with a ClassCastException when run.
 */
package dispatch

import android.app.Activity
import android.content.Intent
import android.content.IntentSender.SendIntentException
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import com.norravo.common.launcher.ads.nativead.NativeAdHelper
import com.norravo.common.launcher.ads.nativead.NativeAdsData
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import app.events.EventSink
import holder.EventHolder
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult as CallbackResult
import scroll.ScrollListener
import tasks.BlurRunnable
import app.tasks3.ImageLoadTask
import java.io.Serializable

class ResultTask(
    val index: Int,
    val target: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    /**
     * Builds a kind-2 job that inflates the ad in data and posts the follow-up on the helper's
     * main thread under slot index.
     */
    constructor(helper: NativeAdHelper, data: NativeAdsData, index: Int) : this(index, helper, data, 2)

    override fun run() {
        when (kind) {
            0 -> {
                val outcome = (payload as CallbackResult<*>).value
                val reg = target as ComponentResultRegistry
                // index is the request code here; a code with no mapped key drops the result
                // silently.
                val key = reg.idToKey[index]
                if (key != null) {
                    val record = reg.slots[key]
                    val cb = record?.callback
                    // With a callback present, the result goes out only if the key was still
                    // pending, so a second delivery for the same key does nothing.
                    if (cb == null) {
                        // No callback registered yet: keep the result until one is
                        reg.stored.remove(key)
                        reg.latent[key] = outcome
                    } else if (reg.pending.remove(key)) {
                        (cb as ActivityResultCallback<Any?>).onActivityResult(outcome)
                    }
                }
            }
            1 -> {
                val error = payload as SendIntentException?
                val reg = target as ComponentResultRegistry
                // The failure becomes a cancelled result carrying the intent-sender request action
                // and exception extra, so the caller receives it through its normal result path.
                val intent = Intent()
                    .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                    .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", error)
                reg.dispatchResult(index, Activity.RESULT_CANCELED, intent)
            }
            2 -> {
                val data = payload as NativeAdsData
                val slot = index
                val helper = target as NativeAdHelper
                // If inflation throws, a BlurRunnable is posted for the slot instead, so the slot
                // still gets a main-thread update.
                try {
                    val view = helper.inflateNativeAdView(data.nativeAd)
                    helper.postOnMainThread(slot, ImageLoadTask(helper, slot, view, data, 3))
                } catch (e: Exception) {
                    Log.w("NativeHelper", "applyNative: ", e)
                    helper.postOnMainThread(slot, BlurRunnable(16, helper, data))
                }
            }
            3 -> {
                val action = payload as Runnable
                val helper = target as NativeAdHelper
                // index holds the session the job was made for. Once the helper is destroyed or
                // its sessionId has moved on, the stale update is dropped, and an exception inside
                // the update is logged rather than rethrown.
                if (!helper.destroyed && index == helper.sessionId) {
                    try {
                        action.run()
                    } catch (e: Exception) {
                        Log.w("NativeHelper", "safeUpdateUi: ", e)
                    }
                }
            }
            4 -> {
                val ads = payload as Collection<MaxAd>?
                MaxAdPlacer.b(target as MaxAdPlacer, index, ads)
            }
            5 -> {
                val event = payload as Serializable?
                val emitter = (target as EventHolder).sink as EventSink
                emitter.sendEvent(index, event)
            }
            else -> {
                val metrics = payload as Bundle?
                val listener = target as ScrollListener
                listener.onGreatestScrollPercentageIncreased(index, metrics)
            }
        }
    }
}
