/*
 * Helpers for showing a full-screen native ad: inflating its loading and ad layouts, a fixed
 * minimum loading time, a blurred background reused through the manager's cachedBitmap, and a
 * five-second close countdown. The two launch helpers start child jobs in the receiver scope and
 * return them, so the jobs are cancelled along with that scope.
 */
package app.ads.nativead

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils
import com.norravo.common.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Views and timed steps of the full-screen native ad that NativeFullScreenBinder uses.

/** How long the loading view stays up at least, in milliseconds. */
private const val LOADING_HOLD_MS = 1000L

/** Seconds of the countdown before the ad can be closed. */
private const val CLOSE_COUNTDOWN_SECONDS = 5

/**
 * Inflates the full-screen loading view. It may run off the main thread, so the view is attached to
 * the container by a post to the container's thread.
 */
fun createLoadingView(activity: Activity, container: ViewGroup): View {
    val view = activity.layoutInflater.inflate(R.layout.common_loading_fullscreen, container, false)
    // Because of the post, the returned view may not have a parent yet when the caller receives
    // it.
    container.post { container.addView(view) }
    return view
}

/** Keeps the loading view on screen for its minimum time. */
suspend fun holdLoadingView() {
    delay(LOADING_HOLD_MS)
}

/** Inflates the full-screen native ad view without attaching it to the container. */
fun inflateAdView(activity: Activity, container: ViewGroup): FrameLayout =
    activity.layoutInflater.inflate(R.layout.native_full_layout, container, false) as FrameLayout

/**
 * Shows a blurred copy of the ad's first image (or, without images, its icon) behind the ad. The
 * blur is kept in state.cachedBitmap for the same ad; an ad with neither image nor icon keeps the
 * background empty.
 */
fun CoroutineScope.launchBlurNativeAd(
    state: NativeFullScreenAdManager,
    activity: Activity,
    background: ImageView,
): Job = launch {
    // A blur that LoadBlurContinuation already cached for this ad skips the work. Dismissal and
    // expiry set the cache to null, so a blur does not outlive its ad.
    val cached = state.cachedBitmap
    val blurred: Bitmap = cached ?: run {
        // With no ad held, the job ends without touching the background.
        val ad = state.nativeAd ?: return@launch
        val drawable = ad.images?.firstOrNull()?.drawable ?: ad.icon?.drawable ?: return@launch
        // The drawable is rendered on the calling thread; only the blur runs in the background.
        val source = drawable.toBitmap()
        withContext(Dispatchers.Default) {
            ControlCenterUtils.blurBitmap(activity, source)
        }
    }
    // Storing the result lets a later show of the same ad reuse it.
    state.cachedBitmap = blurred
    // The ImageView is set here, so the receiver scope must run on the main thread.
    background.setImageBitmap(blurred)
}

/**
 * Counts down in the timer view, one second a step; at the end the timer is hidden, the close icon
 * shown and the bottom touch area enabled.
 */
fun CoroutineScope.launchDownCountAd(
    activity: Activity,
    tv_close: TextView,
    ic_close: ImageView,
    touch_bottom: View,
): Job = launch {
    // Shows 5, 4, 3, 2, 1 for one second each, so closing becomes possible about five seconds
    // after launch.
    for (left in CLOSE_COUNTDOWN_SECONDS downTo 1) {
        // A finishing activity stops the countdown, leaving the close icon hidden and the touch
        // area unchanged.
        if (activity.isFinishing) return@launch
        tv_close.text = left.toString()
        delay(1000L)
    }
    tv_close.visibility = View.GONE
    ic_close.visibility = View.VISIBLE
    touch_bottom.isEnabled = true
}
