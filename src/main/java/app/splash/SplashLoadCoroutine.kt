package app.splash

import com.norravo.common.ads.adapter.splash.BaseSplashActivity

/**
 * Hands the activity straight to BaseSplashActivity.loadAndShowAds.
 */
suspend fun splashLoadCoroutine(t: BaseSplashActivity) {
	BaseSplashActivity.loadAndShowAds(t)
}
