package app.splash

import com.norravo.common.ads.adapter.splash.BaseSplashActivity

/**
 * Same as splashLoadCoroutine: forwards the activity to loadAndShowAds.
 */
suspend fun splashAdsCoroutine(t: BaseSplashActivity) {
	BaseSplashActivity.loadAndShowAds(t)
}
