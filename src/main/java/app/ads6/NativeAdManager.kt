/*
 * Keeps a queue of loaded native ads per screen name. load stores the screen's config and starts a
 * chain over the ad units; each fill is appended to that screen's queue, and poll takes from the
 * front. Every access to the queue map holds its lock, since fills arrive in SDK callbacks apart
 * from poll calls. loadAndPush runs the same steps as load.
 */
package app.ads6

import android.app.Activity
import android.content.Context
import ads2.AdConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Loads native ads ahead of a screen and keeps them, newest last, per screen name until the screen
 * takes one. The ad units are tried in order: a failed load goes on with the next unit.
 */
class NativeAdManager {
    /**
     * A screen gets its queue on its first fill, so before that poll finds no entry and returns
     * null.
     */
    private val loaded = HashMap<String, ArrayDeque<NativeAd>>()
    /** The layout config each screen asked for, for the view that shows its ad. */
    val configs = HashMap<String, AdConfig>()

    /** Loads one native ad for the screen and keeps it. */
    fun load(activity: Activity, context: Context, adUnits: List<String>, config: AdConfig, screen: String) {
        configs[screen] = config
        loadFrom(context, adUnits, 0, screen)
    }

    /** Loads one more native ad for the screen and pushes it behind the ones it keeps already. */
    fun loadAndPush(activity: Activity, context: Context, adUnits: List<String>, config: AdConfig, screen: String) {
        load(activity, context, adUnits, config, screen)
    }

    /** Takes the oldest ad kept for the screen; null when there is none. */
    fun poll(screen: String): NativeAd? = synchronized(loaded) { loaded[screen]?.removeFirstOrNull() }

    private fun loadFrom(context: Context, adUnits: List<String>, index: Int, screen: String) {
        // Ends the chain: with units a and b both failing, loadFrom runs with index 0, 1 and 2,
        // and the last call returns with nothing queued; an empty list stops at once.
        if (index >= adUnits.size) {
            return
        }
        AdLoader.Builder(context, adUnits[index])
            .forNativeAd { ad -> synchronized(loaded) { loaded.getOrPut(screen) { ArrayDeque() }.addLast(ad) } }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    loadFrom(context, adUnits, index + 1, screen)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}

private val sharedNativeAdManager = NativeAdManager()

/** The app's one native ad manager, reached through the ad registry. */
fun AdManager.getNativeAdManager(): NativeAdManager = sharedNativeAdManager
