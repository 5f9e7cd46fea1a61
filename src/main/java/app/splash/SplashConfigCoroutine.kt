package app.splash

import android.os.Handler
import android.util.Log
import app.ads6.AdManager
import app.ads6.RemoteConfig
import app.analytics.AnalyticsManager
import app.preference.UiHelper
import com.norravo.common.ads.adapter.splash.BaseSplashActivity
import com.applovin.impl.sdk.y_2
import com.google.gson.internal.e_2
import listeners.TimeoutCompleteListener
import resumers.ResumerCallback
import app.ads2.TimeoutHelper
import kotlin.coroutines.suspendCoroutine

suspend fun splashConfigCoroutine(t: BaseSplashActivity) {
	val remoteConfig = RemoteConfig.getInstance().remoteConfig
	// Suspends until the callback held by timeoutHelper resumes it. Both the delayed timeout post
	// and the fetch listener reach that helper.
	suspendCoroutine<Unit> {
		val timeoutHelper = TimeoutHelper(ResumerCallback(e_2(it), 5))
		try {
			Log.d("TimeoutHelper", "onStart: ")
			(timeoutHelper.handler as Handler).postDelayed(y_2(timeoutHelper, 20), timeoutHelper.timeoutMillis)
			remoteConfig.fetchAndActivate().addOnCompleteListener(TimeoutCompleteListener(timeoutHelper))
		} catch (e : Exception) {
			Log.i("AppConfig", "fetch data: ", e)
		}
	}
	Log.d("SplashScreen", "onCreate: fetch data done")
	// Config is fetched first, so this choice of ad to preload sees the activated values.
	if (t.shouldShowAds()) {
		AdManager.getInstance().startInterAd.load()
	} else {
		AdManager.getInstance().loadAd.load()
	}
	// The analytics flag follows the debug logging setting.
	AnalyticsManager.getInstance().initialized = UiHelper.isDebugLogEnabled()
}
