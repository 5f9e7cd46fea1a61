/*
 * Runs the splash screen's ad flow and then sends the user to the main or start screen. Once
 * onCreate has set up the view, loadAndShowAds runs in the lifecycle scope. It either hands off to
 * handleStartPage or batch-loads the full-screen loader picked by adType. While that runs,
 * showSplashAdditionalAd loads a banner or native ad into the subclass's layout in a parallel job.
 * Each path waits for both the batch and that job, then shows the chosen ad, whose callback opens
 * the next screen through the try methods. Those methods check that the activity is still alive
 * first. getResources reapplies the locale read in onCreate.
 */
package com.norravo.common.ads.adapter.splash

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ads.AdUtils
import app.analytics.EventPusher
import batch.AdLoadBatch
import app.ads6.AdManager
import app.ads6.RemoteConfig
import ads2.AdConfigHolder
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import app.splash.PreferenceBooleanCallback
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import ads2.AdConfig
import ads2.AdLayoutType
import ads2.AdPosition
import app.ads5.DefaultNativeAdLoader
import app.ads.AdsScreenRecorder
import app.splash.AdType as AdditionalAdType
import app.ads.screen.LoadRequester as AdLoader
import app.splash.SplashProviders
import app.preference.UiHelper
import app.ads2.ActivityUtils

/**
 * Subclasses provide the view, the two target screens and optionally a layout for the additional
 * ad and extra loaders; onCreate and getResources are final so the flow and locale handling cannot
 * be replaced.
 */
abstract class BaseSplashActivity : AppCompatActivity(), EventPusher {
    companion object {
        @JvmField
        val STATE_FINISHED = 0

        /**
         * Entry point for the first-launch path; it must be called from a coroutine tied to the
         * activity, since it reads coroutineContext to stop early when that scope is cancelled.
         */
        suspend fun loadAndShowAds(currentActivity: BaseSplashActivity) {
            if (!coroutineContext.isActive) {
                return
            }
            // The remote value is floored at 5000 ms, so a configured 3000 becomes 5000 while the
            // 15000 default stays unchanged.
            val maxLoadTime =
                max(RemoteConfig.getInstance().getLong(15000L, "splash_delay_time_interval"), 5000L)
            val preloader = arrayListOf<AdLoader>()
            // When shouldShowAds returns true, control moves entirely to handleStartPage and none
            // of the loaders below are used.
            if (currentActivity.shouldShowAds()) {
                currentActivity.handleStartPage()
                return
            }
            // Launched as a separate job so the additional ad loads at the same time as the
            // full-screen batch instead of after it.
            val loadingJob = currentActivity.lifecycleScope.launch {
                showSplashAdditionalAd(currentActivity)
            }
            UiHelper.logDebug("SplashScreen", "loadAndShowAds: start loaders")
            // adType 2, 3 and 4 each add one manager; any other value adds none, so the batch
            // holds only the subclass's extraLoaders.
            when (currentActivity.adType) {
                2 -> {
                    preloader.add(AdManager.getInstance().interShowManager)
                }

                3 -> {
                    preloader.add(AdManager.getInstance().openAdsManager)
                }

                4 -> {
                    preloader.add(AdManager.getInstance().openOrInterAdsManager)
                }
            }
            // Subclass loaders share the same batch and the same maxLoadTime limit.
            preloader.addAll(currentActivity.extraLoaders)
            val loadBatch =
                AdLoadBatch(
                    preloader,
                    maxLoadTime
                )

            // pre load ads
            AdManager.getInstance().interShowManager.onString(currentActivity.getScreen())
            // Placements are set on all three managers before loading, whichever one adType
            // selected.
            AdManager.getInstance().openAdsManager.setPlacement(currentActivity.getScreen())
            AdManager.getInstance().openOrInterAdsManager.setPlacement(currentActivity.getScreen())

            // Suspends until the batch finishes or maxLoadTime passes.
            loadBatch.loadAll()

            UiHelper.logDebug(
                "SplashScreen",
                "handleSettings: load ads done ${currentActivity.hashCode()}"
            )
            // Checked again after the long suspension so a destroyed activity does not go on to
            // show an ad or navigate.
            if (!coroutineContext.isActive) {
                return
            }

            // Waits for the additional ad, including its display delay, so the full-screen ad
            // never appears while it is still on screen.
            loadingJob.join()

            Log.d("SplashScreen", "loadAndShowAds: start to show")
            // Each ad branch passes tryOpenMainScreen as the callback, so navigation happens only
            // when the manager calls back; the else branch navigates at once.
            when (currentActivity.adType) {
                2 ->
                    AdManager.getInstance().interShowManager.onString(currentActivity.getScreen()).also {
                        AdManager.getInstance().interShowManager.onActivityStopped(currentActivity) {
                            currentActivity.tryOpenMainScreen()
                        }
                    }

                3 ->
                    AdManager.getInstance().openAdsManager.setPlacement(currentActivity.getScreen()).also {
                        AdManager.getInstance().openAdsManager.showAd(currentActivity) {
                            currentActivity.tryOpenMainScreen()
                        }
                    }

                4 ->
                    AdManager.getInstance().openOrInterAdsManager.setPlacement(currentActivity.getScreen())
                        .also {
                            AdManager.getInstance().openOrInterAdsManager.showAd(currentActivity) {
                                currentActivity.tryOpenMainScreen()
                            }
                        }

                else -> currentActivity.tryOpenMainScreen()


            }
        }

        /**
         * Returns once the additional ad fails, times out, or has been shown for the configured
         * delay; it returns at once when the subclass supplies no layout.
         */
        suspend fun showSplashAdditionalAd(currentActivity: BaseSplashActivity) {
            val layoutSplashCustom: FrameLayout =
                currentActivity.getSplashAdLayout() ?: return
            val additionalAdType = currentActivity.additionalAdTypeLazy.value
            layoutSplashCustom.tag = "splash"
            // Default 10000 ms bounds each load attempt; unlike the batch limit it has no 5000 ms
            // floor.
            val maxLoadingTime =
                RemoteConfig.getInstance().getLong(
                    10000L,
                    "splash_additional_ads_max_load_time"
                )
            var loadSuccess = false
            UiHelper.logDebug("SplashScreen", "showSplashAdditionalAd: start load $maxLoadingTime $additionalAdType")
            when {
                additionalAdType == AdditionalAdType.BANNER -> {
                    // Waits until the callback resumes the continuation or the timeout cancels it;
                    // a timeout gives null, which becomes false.
                    loadSuccess = withTimeoutOrNull(
                        maxLoadingTime
                    ) {
                        suspendCancellableCoroutine<Boolean> {
                            AdManager.getInstance().splashBannerManager.showBanner(
                            currentActivity,
                            layoutSplashCustom, PreferenceBooleanCallback(it, 0)
                        ) }
                    } ?: false
                }

                // Any type that is neither BANNER nor native skips loading, leaving loadSuccess
                // false.
                additionalAdType.isNative -> {
                    // the native slot of the additional ad decides which layout type is used
                    val layoutTypeDef = when (additionalAdType.ordinal) {
                        2 ->
                            AdConfigHolder.smallConfig?.layoutType
                                ?: AdConfig(
                                    AdLayoutType.SMALL, null, null, null, null, null, false, -1, 1, false, 0,
                                    null, null, AdPosition.LEFT, null, null, "", null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, false, true
                                ).layoutType

                        3 ->
                            AdConfigHolder.mediumConfig?.layoutType
                                ?: AdConfig(
                                    AdLayoutType.MEDIUM_NO_MEDIA, null, null, null, null, null, false, -1, 1, false, 0,
                                    null, null, AdPosition.LEFT, null, null, "", null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, false, true
                                ).layoutType

                        4 ->
                            AdConfigHolder.largeConfig?.layoutType
                                ?: AdConfig(
                                    AdLayoutType.LARGE, null, null, null, null, null, false, -1, 1, false, 0,
                                    null, null, AdPosition.LEFT, null, null, "", null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, false, true
                                ).layoutType

                        else -> AdConfigHolder.smallConfig?.layoutType
                            ?: AdConfig(
                                AdLayoutType.SMALL, null, null, null, null, null, false, -1, 1, false, 0,
                                null, null, AdPosition.LEFT, null, null, "", null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, false, true
                            ).layoutType

                    }
                    // The base config is the splash native config, then the medium config, then a
                    // MEDIUM_NO_MEDIA default.
                    val splashNativeConfig =
                        AdConfigHolder.splashNativeConfig ?: (AdConfigHolder.mediumConfig ?: AdConfig(
                            AdLayoutType.MEDIUM_NO_MEDIA, null, null, null, null, null, false, -1, 1, false, 0,
                            null, null, AdPosition.LEFT, null, null, "", null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, false, true
                        ))
                    // A copy is built only when the layout types differ, so the holder's config
                    // object is not mutated and equal types reuse it as is.
                    val adConfig = if (layoutTypeDef != splashNativeConfig.layoutType) {
                        splashNativeConfig.toBuilder().apply {
                            layoutType = layoutTypeDef
                        }.build()
                    } else {
                        splashNativeConfig
                    }

                    val loader = AdManager.getInstance().getNativeAd("native_splash")
                    // The layout is rendered into the container before the load starts, using the
                    // same config that is passed to loadAd.
                    loader.renderLayout(layoutSplashCustom, adConfig)
                    loadSuccess = withTimeoutOrNull(
                        maxLoadingTime
                    ) {
                        suspendCancellableCoroutine<Boolean> { loader.loadAd(adConfig, PreferenceBooleanCallback(it, 0)) }
                    } ?: false
                }
            }

            // a loaded ad stays on screen for the configured delay
            UiHelper.logDebug("SplashScreen", "showSplashAdditionalAd: load done $loadSuccess")

            // Only a successful load holds the splash; with the 6000 ms default, a loaded ad keeps
            // this job, and so the callers' join, running about 6 s longer.
            if (loadSuccess) {
                val timeToDisplay =
                    RemoteConfig.getInstance().getLong(6000L, "splash_additional_ads_delay")
                delay(timeToDisplay)
            }
            UiHelper.logDebug("SplashScreen", "showSplashAdditionalAd: time finished")
        }
    }

    /**
     * Null until onCreate runs, so getResources calls made before then return resources unchanged.
     */
    var locale: Locale? = null
    /**
     * Fixed placement name, used for the managers' placements, the screen recorder and the
     * impression event.
     */
    final override fun getScreen(): String = "splash"

    abstract fun initView()

    abstract fun openMainScreen()
    abstract fun openStartScreen()
    /**
     * Lazy so the provider is read once per activity; the load phase and the show phase then see
     * the same type.
     */
    private val adTypeLazy: Lazy<Int> = lazy {
        SplashProviders.getAdType()
    }
    private val additionalAdTypeLazy: Lazy<AdditionalAdType> =
        lazy { SplashProviders.getAdditionAdType() }

    open fun getSplashAdLayout(): FrameLayout? {
        return null
    }

    /**
     * Mirrors loadAndShowAds but also preloads start-screen native ads and ends in
     * tryOpenStartScreen; it waits for the additional ad it launches itself.
     */
    suspend fun handleStartPage() {
        val loadingJob = lifecycleScope.launch {
            showSplashAdditionalAd(this@BaseSplashActivity)
        }
        UiHelper.logDebug("SplashScreen", "init loaders")
        // Like the splash limit, floored at 5000 ms but read from a separate key.
        val maxWaitTime =
            max(RemoteConfig.getInstance().getLong(15000L, "max_load_native_splash_time"), 5000L)
        val batchLoader = arrayListOf<AdLoader>()
        when (adType) {
            2 -> {
                batchLoader.add(AdManager.getInstance().interShowManager)
            }

            3 -> {
                batchLoader.add(AdManager.getInstance().openAdsManager)
            }

            4 -> {
                batchLoader.add(AdManager.getInstance().openOrInterAdsManager)
            }
        }
        val disable = RemoteConfig.getInstance().isEnabled("disable_start_page_native")
        val adsType =
            RemoteConfig.getInstance().getLong(
                AdUtils.INSET_FALLBACK_DP,
                "start_language_ads_type"
            ).toInt()
        // Type 2 adds the start-language native loader, plus a second one when the click flag is
        // on; types 4 and 5 add one loader, a DefaultNativeAdLoader for premium users or when no
        // banner manager is mapped; other values add nothing.
        when (adsType) {
            2 -> {
                batchLoader.add(AdManager.getInstance().getNativeAd("start-language"))
                if (RemoteConfig.getInstance().isEnabled("native_start_language_change_when_click")) {
                    batchLoader.add(AdManager.getInstance().getNativeAd("start-language-second"))
                }
            }

            4, 5 -> {
                batchLoader.add(
                    if (AdManager.getInstance().nativePolicy.isPremium()) {
                        DefaultNativeAdLoader()
                    } else {
                        AdManager.getInstance().nativeBannerManagers.getOrDefault(
                            "start-language",
                            DefaultNativeAdLoader()
                        )
                    }
                )
            }
        }
        val disableInter = RemoteConfig.getInstance().isEnabled("disable_start_page_inter_after")
        val loadBatch =
            AdLoadBatch(
                batchLoader,
                maxWaitTime
            )

        AdManager.getInstance().interShowManager.onString(getScreen())
        AdManager.getInstance().openAdsManager.setPlacement(getScreen())
        AdManager.getInstance().openOrInterAdsManager.setPlacement(getScreen())

        loadBatch.loadAll()
        UiHelper.logDebug("SplashScreen", "handleStartPage: load ads done")
        // This checks the caller's coroutine, so cancellation of loadAndShowAds's scope stops the
        // show step here too.
        if (!coroutineContext.isActive) {
            return
        }
        loadingJob.join()

        Log.d("SplashScreen", "handleStartPage: start to show")
        // As in loadAndShowAds, only adType 2, 3 or 4 shows an ad, and its callback opens the
        // start screen.
        when (adType) {
            2 ->
                AdManager.getInstance().interShowManager.onString(getScreen()).also {
                    AdManager.getInstance().interShowManager.onActivityStopped(this) {
                        tryOpenStartScreen()
                    }
                }

            3 ->
                AdManager.getInstance().openAdsManager.setPlacement(getScreen())
                    .also { AdManager.getInstance().openAdsManager.showAd(this) { tryOpenStartScreen() } }

            4 ->
                AdManager.getInstance().openOrInterAdsManager.setPlacement(getScreen())
                    .also { AdManager.getInstance().openOrInterAdsManager.showAd(this) { tryOpenStartScreen() } }
            else -> tryOpenStartScreen()
        }
    }

    /**
     * Skips navigation when the activity is already finishing or destroyed, which can happen when
     * an ad callback arrives late; the session count grows only once the launch count is above
     * zero.
     */
    fun tryOpenStartScreen() {
        if (!isDestroyed && !isFinishing) {
            if (ActivityUtils.getLaunchCount(this) > 0) {
                ActivityUtils.setSessionCount(this, ActivityUtils.getSessionCount(this) + 1)
            }
            openStartScreen()
        }
    }

    open fun shouldShowAds(): Boolean {
        return ActivityUtils.canShowAds(this)
    }

    /**
     * The locale is read before initView so views inflated there already get resources in that
     * locale.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        locale = ActivityUtils.getLocale(this)
        initView()
        Log.d("SplashScreen", "onCreate: start")
        lifecycleScope.launch {
            loadAndShowAds(this@BaseSplashActivity)
        }
        // An enabled callback with an empty body takes every back press, so back does nothing
        // while the splash is showing.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })
        // Only a fresh creation records the screen and pushes the impression, so recreation after
        // a configuration change does not count twice.
        if (savedInstanceState == null) {
            AdsScreenRecorder.onScreenShown(getScreen(), "")
            pushImpEvent()
        }
    }

    /**
     * Same guard and session counting as tryOpenStartScreen, ending in openMainScreen.
     */
    fun tryOpenMainScreen() {
        if (!isDestroyed && !isFinishing) {
            if (ActivityUtils.getLaunchCount(this) > 0) {
                ActivityUtils.setSessionCount(this, ActivityUtils.getSessionCount(this) + 1)
            }
            openMainScreen()
        }
    }

    /**
     * Defaults to none; overrides are appended to the splash batch only, not to the start-page
     * batch.
     */
    open val extraLoaders: List<AdLoader>
        get() = emptyList()

    final override fun getContext(): Context {
        return this
    }

    val adType: Int
        get() = adTypeLazy.value

    /**
     * Updates the shared configuration in place only when the first configured locale differs from
     * the stored one; an empty locale list or a null locale leaves it untouched.
     */
    final override fun getResources(): Resources {
        val resource = super.getResources()
        val locale = locale ?: return resource
        val currentLocale = resource.configuration.locales
        if (!currentLocale.isEmpty && currentLocale[0] != locale) {
            val metrics = resource.displayMetrics
            val configuration = resource.configuration
            configuration.setLocale(locale)
            resource.updateConfiguration(configuration, metrics)
        }
        return resource
    }
}
