/*
 * Shows native banner ads above a list of anchor views, running each display on a main-thread
 * scope through NativeShowWithLoading and NativeAdHelper. A loaded ad goes straight to display. A
 * loading change cancels any pending display and destroys the helper's ad. updateMargins either
 * lifts the anchors by the measured ad height or restores their saved bottom margins.
 */
package app.ads.nativead

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import ads2.AdConfig
import com.norravo.common.launcher.R
import com.norravo.common.launcher.ads.nativead.NativeAdHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class NativeNormalView(
    activity: ComponentActivity,
    appContainer: FrameLayout,
    adConfig: AdConfig,
    anchorViews: MutableList<View>
) : NativeAdCallback {
    val anchorViews = anchorViews
    /**
     * Its children are cancelled on every loading change, so a stale display cannot finish after
     * destroy.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    val helper = NativeAdHelper(appContainer, adConfig, activity)

    override fun onAdLoaded(data: NativeBannerData) {
        Log.d("NativeNormalView", "show: $data")
        // No loading job is passed, so the display skips the loading state and applies the data at
        // once.
        showWithLoading(null) { data }
    }

    override fun onLoadingChanged(loading: Boolean) {
        Log.d("NativeNormalView", "destroy: ")
        scope.coroutineContext.cancelChildren()
        helper.destroy()
        // Margins are restored only when loading is true; when it is false the anchors keep
        // whatever margin they have.
        if (loading) {
            updateMargins(false)
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onDismissed() {
    }

    override fun showWithLoading(loading: Job?, loader: () -> NativeBannerData?) {
        Log.d("NativeNormalView", "showWithLoading: $loading")
        val showWithLoading = NativeShowWithLoading(
            loadingJob = loading,
            owner = this,
            loader = loader,
        )
        scope.launch { showWithLoading.run() }
    }

    fun updateMargins(doNotUpdate: Boolean) {
        // A true argument lifts the anchors by the ad height; false puts back each anchor's saved
        // margin.
        if (doNotUpdate) {
            var adHeight = 0
            helper.let { helper ->
                if (helper.container != null && helper.adRoot != null && helper.nativeAdContainer != null) {
                    helper.container!!.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    adHeight = helper.container!!.measuredHeight
                }
            }
            // The original bottom margin is kept in a tag so repeated calls don't add up
            for (v in anchorViews) {
                val adParams = v.layoutParams
                val marginAdParams = adParams as ViewGroup.MarginLayoutParams
                val value = v.getTag(R.id.view_bottom_margin)
                val margin = value as? Int ?: marginAdParams.bottomMargin.also {
                    v.setTag(R.id.view_bottom_margin, it)
                }
                marginAdParams.bottomMargin = margin + adHeight
                v.layoutParams = marginAdParams
            }
        } else {
            for (v in anchorViews) {
                val adParams = v.layoutParams
                val marginAdParams = adParams as ViewGroup.MarginLayoutParams
                val value = v.getTag(R.id.view_bottom_margin)
                val margin = value as? Int ?: marginAdParams.bottomMargin.also {
                    v.setTag(R.id.view_bottom_margin, it)
                }
                marginAdParams.bottomMargin = margin
                v.layoutParams = marginAdParams
            }
        }
    }
}
