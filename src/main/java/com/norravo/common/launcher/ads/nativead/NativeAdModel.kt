/*
 * Loads native ads for one screen from an ordered list of ad unit ids and records ad events. Each
 * unit is loaded through an ad loader that is built on the IO dispatcher, and the suspended call
 * resumes through a listener holder that both the native ad listener and the ad listener receive.
 * Reload tracking keeps the hash codes of successfully loaded ads, so a later impression is
 * reported only for an ad this model loaded.
 */
package com.norravo.common.launcher.ads.nativead

import adconfig.BoundaryProxyFactory
import android.content.Context
import android.util.Log
import androidx.core.os.bundleOf
import ads2.AdPosition
import ads2.MediaOrientation
import app.actionpage.handlers.ActionCallback
import app.ads6.RemoteConfig
import app.init.InitializationException
import holder.ListenerHolder
import app.preference.UiHelper
import com.quaravex.eventlog.lib.data.EventFactory
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

class NativeAdModel(
    val context: Context,
    var screen: String,
    var adUnitIds: List<String>
) {
    /**
     * Hash codes of ads logged as load_success and not yet logged as impressed.
     */
    val trackedAdHashes = HashSet<Int>()
    var timeoutMillis: Long = 0
    var tracker: ActionCallback? = null

    suspend fun loadAd(
        orientation: MediaOrientation,
        position: AdPosition
    ): NativeAdsData? {
        // An empty list falls through to loadFromUnits and yields null.
        return if (adUnitIds.size == 1) {
            loadSingleUnit(orientation, position, adUnitIds.first())
        } else {
            loadFromUnits(orientation, position, adUnitIds)
        }
    }

    suspend fun loadSingleUnit(
        orientation: MediaOrientation,
        position: AdPosition,
        adUnitId: String
    ): NativeAdsData? {
        val loaderBuilder = withContext(
            Dispatchers.IO,
            AdLoaderBuilderCoroutine(this, adUnitId, null) as suspend CoroutineScope.() -> AdLoader.Builder
        ) as AdLoader.Builder

        return suspendCoroutine { cont ->
            timeoutMillis = Long.MAX_VALUE
            // Any position other than LEFT or RIGHT throws, and the exception surfaces from the
            // suspended call.
            val adChoicesPlacement = when (position) {
                AdPosition.LEFT -> NativeAdOptions.ADCHOICES_TOP_LEFT
                AdPosition.RIGHT -> NativeAdOptions.ADCHOICES_TOP_RIGHT
                else -> throw InitializationException(2)
            }
            val optionsBuilder = NativeAdOptions.Builder()
                .setAdChoicesPlacement(adChoicesPlacement)

            if (RemoteConfig.getInstance().getBoolean("enable_media_aspect_ratio")) {
                Log.i("NativeAdModel", "load: ${BoundaryProxyFactory.mediaAspectRatioOf(orientation)}")
                optionsBuilder.setMediaAspectRatio(BoundaryProxyFactory.mediaAspectRatioOf(orientation))
            }

            // Passed to both listeners so that they share one mutable reference.
            val startTime = Ref.ObjectRef<NativeAdsData?>()
            val loadListener = ListenerHolder(cont)
            val adLoader = loaderBuilder
                .withNativeAdOptions(optionsBuilder.build())
                .forNativeAd(NativeAdLoadedListener(this, startTime, loadListener, adUnitId))
                .withAdListener(NativeAdListener(this, loadListener, startTime))
                .build()

            logAdEvent(0.0, "ad_start_load", "")
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    suspend fun loadFromUnits(
        orientation: MediaOrientation,
        position: AdPosition,
        units: List<String>
    ): NativeAdsData? {
        // Tries units in order and stops at the first one that returns an ad: with units A, B and
        // C, where A fails and B loads, C is never requested; if all of them fail, the result is
        // null.
        for (unit in units) {
            val data = loadSingleUnit(orientation, position, unit)
            if (data != null) return data
        }
        return null
    }

    fun logAdEvent(
        adRevenue: Double,
        adEvent: String,
        currency: String
    ) {
        val event = EventFactory.b()
        event.setAdEvent(adEvent)
        event.setAdPlace(screen)
        event.setAdRevenue(adRevenue)
        event.setCurrency(currency)
        event.setAdType("native")
        // Events carry only the first unit id, even when a later unit served the ad.
        event.setAdUnitId(adUnitIds.firstOrNull() ?: "")
        event.push(context)
    }

    fun trackReloadNative(actionName: String, nativeAd: NativeAd?) {
        if (!RemoteConfig.getInstance().getBoolean("track_reload_native_resume")) {
            return
        }

        // An impression is logged only for an ad recorded by an earlier load_success, and its hash
        // is then dropped, so each loaded ad logs at most one impression.
        if (actionName == "impressed") {
            if (nativeAd == null || !trackedAdHashes.contains(nativeAd.hashCode())) {
                return
            }
            trackedAdHashes.remove(nativeAd.hashCode())
        }

        try {
            val params = bundleOf(
                Pair("action_name", actionName)
            )
            FirebaseAnalytics.getInstance(context).logEvent("track_reload_native_resume", params)

            // Recorded after logging, so if logEvent throws, the ad is not tracked.
            if (actionName == "load_success" && nativeAd != null) {
                trackedAdHashes.add(nativeAd.hashCode())
            }

            if (UiHelper.isDebugLogEnabled()) {
                Log.d("NativeAdModel", "trackReloadNative: ${trackedAdHashes.size} $params")
            }
        } catch (e: Exception) {
            Log.w("NativeAdModel", "trackReloadNative: ", e)
        }
    }
}
