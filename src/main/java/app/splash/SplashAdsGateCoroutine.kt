/*
 * Decides during splash whether ads may start and returns the result that ad initialization
 * reports. When requests are not yet allowed, it suspends until consent gathering calls back,
 * checks again, and returns false if requests are still disallowed. When requests are already
 * allowed, initialization runs first and consent gathering starts afterwards without being
 * awaited.
 */
package app.splash

import android.util.Log
import app.ads6.AdManager
import app.language.ui.ProceedCallback
import com.norravo.common.ads.adapter.splash.BaseSplashActivity
import com.google.firebase.crashlytics.internal.common.h_2
import kotlin.coroutines.suspendCoroutine
import policy.PolicyAdapter as StubAds

suspend fun splashAdsGateCoroutine(t: BaseSplashActivity): Boolean {
	val adManager = AdManager.getInstance()
	// The stub policy replaces the real one whenever isPremium is true.
	val policy = if (adManager.nativePolicy.isPremium()) { StubAds(15) } else { adManager.adPolicy }
	if (!policy.canRequestAds()) {
		suspendCoroutine<Unit> {
			policy.gatherConsent(t, ProceedCallback(it, 2))
		}
		Log.d("SplashScreen", "onCreate: gather done")
		if (!policy.canRequestAds()) {
			return false
		} else {
			return initAds(t)
		}
	} else {
		// ads are initialized first, consent is gathered afterwards
		val s = initAds(t)
		policy.gatherConsent(t, MainLaunchStep(0))
		return s
	}
}

private suspend fun initAds(t: BaseSplashActivity): Boolean {
	val adManager = AdManager.getInstance()
	val policy = if (adManager.nativePolicy.isPremium()) {
		StubAds(17)
	} else {
		adManager.tasksPolicy
	}
	// Suspends until the callback built around result resumes it with the initialization outcome.
	return suspendCoroutine<Boolean> { result ->
		policy.initialize(t.getApplicationContext(), h_2(result, 16))
	}
}
