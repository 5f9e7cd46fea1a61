package app.splash

import com.norravo.common.ads.adapter.splash.BaseSplashActivity

/**
 * Hands the activity straight to BaseSplashActivity.proceedSplash.
 */
suspend fun splashLoadCoroutine(t: BaseSplashActivity) {
	BaseSplashActivity.proceedSplash(t)
}
