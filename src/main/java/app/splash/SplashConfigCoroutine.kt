/*
 * Fetches and activates remote config during splash, limited by a timeout, then preloads an
 * interstitial and syncs the analytics debug flag. The coroutine's continuation goes into the
 * timeout helper's callback. The helper is handed both to a delayed task posted for timeoutMillis
 * and to the fetch completion listener.
 */
package app.splash

import android.os.Handler
import android.util.Log
import app.ads6.AdManager
import app.ads6.RemoteConfig
import app.analytics.AnalyticsManager
import app.preference.UiHelper
import com.norravo.common.ads.adapter.splash.BaseSplashActivity
import app.tasks3.HideViewAction
import com.google.gson.internal.e_2
import listeners.TimeoutCompleteListener
import app.actionpage.handlers.ActionCallback
import app.ads.api.InterstitialAdManager
import app.ads2.TimeoutHelper
import kotlin.coroutines.suspendCoroutine

suspend fun splashConfigCoroutine(t: BaseSplashActivity) {
	val remoteConfig = RemoteConfig.getInstance().remoteConfig
	suspendCoroutine<Unit> {
		val timeoutHelper = TimeoutHelper(ActionCallback(e_2(it), 5))
		try {
			Log.d("TimeoutHelper", "onStart: ")
			(timeoutHelper.handler as Handler).postDelayed(HideViewAction(timeoutHelper, 2), timeoutHelper.timeoutMillis)
			remoteConfig.fetchAndActivate().addOnCompleteListener(TimeoutCompleteListener(timeoutHelper))
		} catch (e : Exception) {
			Log.i("AppConfig", "fetch data: ", e)
		}
	}
	Log.d("SplashScreen", "onCreate: fetch data done")
	// Splash with ads enabled preloads through the start interstitial manager, and otherwise
	// through the regular one; a manager that is not an InterstitialAdManager is skipped.
	if (t.shouldShowAds()) {
		(AdManager.getInstance().startInterLoadManager as? InterstitialAdManager)?.preloadAsync()
	} else {
		(AdManager.getInstance().interLoadManager as? InterstitialAdManager)?.preloadAsync()
	}
	AnalyticsManager.getInstance().debugLog = UiHelper.isDebugLogEnabled()
}
