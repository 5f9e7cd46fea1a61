/*
 * Builds and shows a full-screen native ad inside a container, as a suspend block run in a
 * coroutine scope. It first removes any earlier banner or full ad views. It can show a loading
 * view while the ad layout is inflated on the IO dispatcher. It then binds the ad's headline,
 * body, call to action, media and icon, and starts blurring the background. The back callback and
 * the click listener are built from the same manager state, and margins follow the window's
 * system-bar flags. Once the loading hold job finishes, it destroys the previous ad view in the
 * manager state, adds the new one, starts the countdown and marks the state as showing.
 */
package app.ads.nativead

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import ads.AdUtils
import app.ads.screen.BooleanCallback
import app.ads.AdType
import app.ads.AdsScreenRecorder
import app.ads2.ActivityUtils
import app.preference.UiHelper
import com.norravo.common.launcher.R
import com.bumptech.glide.Glide
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NativeFullScreenBinder(
    private val container: ViewGroup,
    private val useAsyncInflate: Boolean,
    private val activity: Activity,
    private val state: NativeFullScreenAdManager,
    private val nativeAd: NativeAd,
    private val listener: BooleanCallback,
    private val autoShow: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Matching views are collected first and removed after the loop, because removing inside
        // the index loop would shift later children and skip some of them.
        val toRemove = mutableListOf<View>()
        for (i in 0 until container.childCount) {
            val v = container.getChildAt(i)
            if (v.id == R.id.native_banner_id || v.id == R.id.native_full_id) {
                toRemove.add(v)
            }
        }
        for (v in toRemove) {
            container.removeView(v)
        }
        // Async inflation shows a loading view until the ad view is ready
        val (loadingView, loadingJob) = if (useAsyncInflate) {
            val view = withContext(Dispatchers.IO) {
                createLoadingView(activity, container)
            }
            // The new ad view is not added until this job is joined near the end, so the loading
            // view stays up at least as long as holdLoadingView runs.
            Pair<View?, Job?>(view, scope.launch { holdLoadingView() })
        } else {
            Pair<View?, Job?>(null, null)
        }
        val adView: FrameLayout =
            if (!useAsyncInflate) {
                // attachToRoot is false so the frame is only added to the container after binding
                // and after the loading wait.
                activity.layoutInflater.inflate(R.layout.native_full_layout, container, false) as FrameLayout
            } else {
                withContext(Dispatchers.IO) {
                    inflateAdView(activity, container)
                }
            }
        val full = adView.findViewById<NativeAdView>(R.id.full_root)
        val bg = adView.findViewById<ImageView>(R.id.ic_blur)
        val tv_headline = full.findViewById<TextView>(R.id.install_headline)
        tv_headline.text = nativeAd.headline
        full.headlineView = tv_headline
        val tv_body = full.findViewById<TextView>(R.id.install_body)
        // Body and call to action are registered with the ad view only when the ad has them;
        // otherwise the text view is hidden and left unregistered.
        if (nativeAd.body != null) {
            tv_body.text = nativeAd.body
            full.bodyView = tv_body
        } else {
            tv_body.visibility = View.GONE
        }

        val tv_action = full.findViewById<TextView>(R.id.install_button)
        if (nativeAd.callToAction != null) {
            tv_action.text = nativeAd.callToAction
            full.callToActionView = tv_action
        } else {
            tv_action.visibility = View.GONE
        }
        full.mediaView = full.findViewById<MediaView>(R.id.install_image)

        val iconAd = full.findViewById<View>(R.id.install_icon_parent)
        // The icon prefers an already loaded drawable and falls back to loading the URI with
        // Glide. It hides both icon views when neither exists, and iconAd is handled with safe
        // calls because findViewById may return null.
        if (nativeAd.icon != null) {
            val iconImage = full.findViewById<ImageView>(R.id.install_icon)
            iconImage.visibility = View.VISIBLE
            iconAd?.visibility = View.VISIBLE
            if (nativeAd.icon?.drawable != null) {
                iconImage.setImageDrawable(nativeAd.icon!!.drawable)
            } else if (nativeAd.icon?.uri != null) {
                try {
                    Glide.with(iconImage)
                        .`as`(Drawable::class.java)
                        .load(nativeAd.icon?.uri)
                        .into(iconImage)
                } catch (e: Exception) {
                    Log.w("NativeFullScreenAd", "bindAdView: ", e)
                }
            } else {
                iconImage.visibility = View.GONE
                iconAd?.visibility = View.GONE
            }
        } else {
            full.findViewById<View>(R.id.install_icon).visibility = View.GONE
            iconAd?.visibility = View.GONE
        }
        // The blur is launched in the activity's scope rather than this block's scope, and only
        // when the layout contains the blur image.
        if (bg != null) {
            ActivityUtils.activityScope(activity).launchBlurNativeAd(
                state,
                activity,
                bg,
            )
        }

        // Binding happens after every asset view above has been registered on the NativeAdView.
        full.setNativeAd(nativeAd)

        val timer = adView.findViewById<TextView>(R.id.timer)
        val ic_close = adView.findViewById<ImageView>(R.id.ic_close)
        val touch_bottom = adView.findViewById<View>(R.id.touch_bottom)
        // The close icon starts hidden and the bottom touch area disabled; these views and the
        // timer are passed to the countdown launched near the end.
        ic_close.visibility = View.INVISIBLE
        timer.visibility = View.VISIBLE
        touch_bottom.isEnabled = false

        // The same back callback object goes to the click listener and to the back dispatcher
        // below, so both paths share one instance.
        val onBackPressedCallback =
            NativeFullScreenBackCallback(ic_close, state, activity, this.listener, nativeAd, autoShow, container)
        touch_bottom.setOnClickListener(
            NativeAdClickListener(
                state,
                activity,
                this.listener,
                nativeAd,
                autoShow,
                container,
                onBackPressedCallback
            )
        )

        // Offset the ad from the system bars depending on the window's UI flags
        val currentActivity = if (state.pendingActivities.contains(activity.javaClass.name)) {
            activity
        } else {
            activity.window?.let { window ->
                val uiFlag = window.decorView.systemUiVisibility

                // Only the first matching case applies. Hidden navigation sets just a 40 dp top
                // margin. Layout-fullscreen adds a 40 dp top margin and a navigation-bar-height
                // bottom margin. Listed activity names use the system-bar inset.
                when {
                    (uiFlag and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0 -> {
                        UiHelper.logDebug("NativeFullScreenAd", "nativeFullInsets: hide navigation")
                        val borderSpace = 40
                        val border = AdUtils.dpToPixels(borderSpace, activity)
                        val params = full.layoutParams as ViewGroup.MarginLayoutParams
                        params.topMargin = border
                        full.layoutParams = params
                    }

                    (uiFlag and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0 -> {
                        UiHelper.logDebug("NativeFullScreenAd", "nativeFullInsets: full screens")
                        val topMarginDp = 40
                        val params = full.layoutParams as ViewGroup.MarginLayoutParams
                        val border = AdUtils.dpToPixels(topMarginDp, activity)
                        params.topMargin = border
                        params.bottomMargin = AdUtils.getNavigationBarHeight(activity)
                        full.layoutParams = params
                    }

                    state.activityNames.contains(activity.javaClass.name) -> {
                        UiHelper.logDebug("NativeFullScreenAd", "nativeFullInsets: edge to edge")
                        val params = full.layoutParams as ViewGroup.MarginLayoutParams
                        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        // API 30 and later read the top system-bar inset from window metrics;
                        // older versions estimate it from the gap between the display size and the
                        // real size.
                        params.topMargin = if (Build.VERSION.SDK_INT >= 30) {
                            windowManager.currentWindowMetrics.windowInsets
                                .getInsets(WindowInsets.Type.systemBars()).top
                        } else {
                            val display: Display? = windowManager.defaultDisplay
                            val size = Point()
                            val realSize = Point()
                            // With a null display both points stay at 0,0, so the check below
                            // fails on the heights and yields 0.
                            if (display != null) {
                                display.getSize(size)
                                display.getRealSize(realSize)
                            }
                            // Example: size 1080x2200 and real size 1080x2340 gives 4 dp plus 70
                            // px; a narrower width or equal heights give 0.
                            if (size.x >= realSize.x && size.y < realSize.y) {
                                AdUtils.dpToPixels(4, activity) + (realSize.y - size.y) / 2
                            } else {
                                0
                            }
                        }
                        params.bottomMargin = AdUtils.getNavigationBarHeight(activity)
                        full.layoutParams = params
                    }
                    else -> {
                        UiHelper.logDebug("NativeFullScreenAd", "nativeFullInsets: none")
                    }
                }
                // Every branch yields the same activity, so currentActivity is always activity,
                // and the block matters only for its margin side effects.
                activity
            } ?: activity
        }

        currentActivity.let {
            // The back callback and the NativeAdTask collection are registered only for a
            // ComponentActivity; other activities get neither.
            if (it is ComponentActivity) {
                it.onBackPressedDispatcher.addCallback(onBackPressedCallback)

                AdUtils.collectWhenStarted(
                    it,
                    NativeAdTask(
                        state,
                        it,
                        container,
                        onBackPressedCallback,
                        0
                    )
                )
            }

        }

        // Waits for the loading hold job before the swap; it is null when inflating synchronously,
        // so there is no wait then.
        loadingJob?.join()

        // The NativeAdView inside the previously stored frame is destroyed before the new frame
        // replaces it in state.container.
        state.container?.findViewById<NativeAdView>(R.id.full_root)?.destroy()
        state.container = adView
        container.addView(adView)
        // The loading view is removed only after the ad view is added, so the container is not
        // left without a view in between.
        loadingView?.let {
            container.removeView(it)
        }
        AdsScreenRecorder.onFullScreenAdShown(AdType.NATIVE_FULL)
        scope.launchDownCountAd(
            activity = activity,
            tv_close = timer,
            ic_close = ic_close,
            touch_bottom = touch_bottom
        )
        // isShowing is set last, after the view is attached and the countdown is launched.
        state.isShowing = true
        Log.d("NativeFullScreenAd", "show: add view")
    }
}
