/*
 * Base activity that ties each screen to the ad system. It implements AdsScreen by returning
 * itself as context, lifecycle owner and view-model owner. Back, launch, interstitial and
 * start-activity requests are routed through canClick, which hands them to
 * AdsScreenSupport.runWithClickCheck. On a fresh creation it may request an interstitial, then
 * pushes an impression and records the screen with AdsScreenRecorder. A one-second click guard
 * lives in lastClickTime, and the locale captured in onCreate, or later in refreshCurrentLanguage,
 * is applied on every getResources call.
 */
package com.norravo.common.ads.adapter.base

import actions.BackAction
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.work.AdsScreenSupport
import androidx.activity.result.ActivityResultLauncher as BannerAdListener
import androidx.work.NativeAdLoader
import ads.AdUtils
import com.bumptech.glide.c_2
import ads2.AdConfig
import androidx.activity.enableEdgeToEdge as enableSystemEdgeToEdge
import androidx.activity.SystemBarStyle as StrokeSpec
import app.ads2.ActivityUtils
import app.calculator.AdLaunchAction
import app.ads6.AdManager
import app.preference.UiHelper
import app.ads.AdsScreenRecorder
import app.ads.screen.AdCallback
import app.ads.screen.AdsScreen
import app.ads.screen.InterstitialAction
import app.ads.screen.NativeAdType
import app.sentinel.BaseSentinel
import java.util.Locale

abstract class BaseAdsActivity : AppCompatActivity(), AdsScreen {
    /**
     * Null until onCreate runs; while it is null, getResources returns the configuration
     * untouched.
     */
    private var currentLanguage: Locale? = null

    companion object {
        const val NO_REQUEST = 0
    }

    /**
     * Set through AdsScreen; when true, startActivity calls nativeBanner.onAdDismissed before
     * leaving the screen.
     */
    private var hasQueueCacheNative: Boolean = false

    /**
     * Starts at zero, so the first canClick() check passes because the difference is far above
     * 1000 ms.
     */
    private var lastClickTime: Long = 0L

    override fun getLastClickTime(): Long = lastClickTime

    override fun setLastClickTime(lastClickTime: Long) {
        this.lastClickTime = lastClickTime
    }

    override fun setHasQueueCacheNative(hasQueueCacheNative: Boolean) {
        this.hasQueueCacheNative = hasQueueCacheNative
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentLanguage = ActivityUtils.getLocale(this)
        // Only a fresh start runs this block, not a recreation from saved state, so the
        // interstitial request, impression and screen record are not repeated after a rotation or
        // process restore.
        if (savedInstanceState == null) {
            if (loadInter && c_2.o(this.showInterConfigKey, screen)) {
                // forceLoadInter asks for the forced load; otherwise the interstitial is only
                // preloaded.
                if (this.forceLoadInter) AdManager.getInstance().interLoadManager
                    .onStateCleared(null) else AdManager.getInstance().interLoadManager
                    .onAttached(null)
            }
            pushImpEvent()
            val historyImp = AdsScreenRecorder.adHistory
            val currentSingleScreen = screen
            AdsScreenRecorder.onScreenShown(currentSingleScreen, "")
        }
    }

    /**
     * By default the status bar is transparent and the navigation bar uses the AdUtils colors.
     * After applying the styles, the activity is passed to AdManager's nativeFull, a step that
     * calling the androidx extension directly would skip.
     */
    fun enableEdgeToEdge(
        statusBarStyle: StrokeSpec = StrokeSpec.auto(
            Color.TRANSPARENT,
            Color.TRANSPARENT
        ),
        navigationBarStyle: StrokeSpec = StrokeSpec.auto(
            AdUtils.translucentWhite,
            AdUtils.scrimColor
        )
    ) {
        enableSystemEdgeToEdge(statusBarStyle, navigationBarStyle)
        AdManager.getInstance().nativeFull.onHostCreated(this)
    }

    override fun backWithAds(isGame: Boolean) {
        canClick(BackAction(1, this, isGame))
    }

    override fun canClick(action: Function0<*>?) {
        AdsScreenSupport.runWithClickCheck(this, action)
    }

    /**
     * Refuses a click that lands within 1000 ms of lastClickTime. With the last click at 5000 and
     * now at 5800, diff is 800 and the result is false; at 6001 diff is 1001 and the result is
     * true. A negative diff, as after a clock change, counts as allowed.
     */
    override fun canClick(): Boolean {
        val curTimeMillis = System.currentTimeMillis()
        val diff = curTimeMillis - lastClickTime
        return !(0 <= diff && diff < 1001)
    }

    override fun getContext(): Context = this
    /**
     * Subclasses override this to take the onStateCleared path in onCreate instead of onAttached;
     * it is read only when loadInter is true.
     */
    open val forceLoadInter: Boolean
        get() = false
    override fun getFragmentActivity(): FragmentActivity? = this
    override fun getLifecycleOwner(): LifecycleOwner = this
    /**
     * When false, onCreate skips the interstitial request entirely.
     */
    open val loadInter: Boolean
        get() = true

    /**
     * Every resource lookup passes through here, so the stored locale is reapplied whenever the
     * configuration drifts. The locale is rewritten only when the first display locale differs,
     * and an empty locale list is left alone.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        val lang = currentLanguage ?: return resources

        val displayLocales = resources.configuration.locales
        if (!displayLocales.isEmpty && displayLocales[0] != lang) {
            val metrics = resources.displayMetrics
            val configuration = resources.configuration
            configuration.setLocale(lang)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, metrics)
        }
        return resources
    }

    override fun getShowInterConfigKey(): String = ""

    override fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    open fun launchWithAds(calculatorDialogCallback: BannerAdListener<Intent>, intent: Intent, isGame: Boolean) {
        canClick(AdLaunchAction(1, this, calculatorDialogCallback, intent, isGame))
    }

    public override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the load manager sees this screen again, not just
        // at creation.
        AdManager.getInstance().interLoadManager.onString(this.screen)
    }

    /**
     * Stamps the time that canClick() compares against; any click within the next 1000 ms is
     * refused.
     */
    override fun recordClick() {
        lastClickTime = System.currentTimeMillis()
    }

    /**
     * currentLanguage is otherwise read only in onCreate, so call this after the app language
     * changes for getResources to pick up the new locale.
     */
    fun refreshCurrentLanguage() {
        currentLanguage = ActivityUtils.getLocale(this)
    }

    override fun showAds(
        nativeAdContainerView: FrameLayout?,
        nativeType: NativeAdType?,
        nativeAdBgColor: BaseSentinel?,
        configKey: AdConfig?,
        containerViews: List<*>?
    ) {
        NativeAdLoader.loadNativeAd(
            this,
            nativeAdContainerView,
            nativeType,
            nativeAdBgColor,
            configKey,
            containerViews
        )
    }

    /**
     * The trailing 0 here and the 1 in startActivityWithAds separate the callback form of
     * InterstitialAction from the intent form.
     */
    open fun showInter(isGame: Boolean, nextActionListener: AdCallback) {
        canClick(InterstitialAction(this, isGame, nextActionListener, 0))
    }

    /**
     * An implicit intent has no component, so its package is null and compares unequal to
     * packageName. Like an intent to another app, it sets skip-next-resume, which is skipped if
     * resumeManager is null.
     */
    override fun startActivity(intent: Intent?) {
        if (hasQueueCacheNative) {
            AdManager.getInstance().nativeBanner.onAdDismissed()
        }
        super.startActivity(intent)
        UiHelper.logDebug("BaseAdsActivity", "startActivity: " + intent?.component?.packageName)
        if (intent != null) {
            if (intent.component?.packageName != packageName) {
                AdManager.getInstance().resumeManager?.setSkipNextResume()
            }
        }
    }

    override fun startActivityWithAds(intent: Intent, isGame: Boolean) {
        canClick(InterstitialAction(this, isGame, intent, 1))
    }
}
