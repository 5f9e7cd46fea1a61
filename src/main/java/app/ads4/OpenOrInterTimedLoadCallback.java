/*
 * Completes a two-step timed load for AppOpenAdsManager2. Kind 0 handles the interstitial result
 * and, on null, falls back to the app open loader under kind 1, passing along the original start
 * time. Kind 1 keeps any ad it receives and reports the load duration when remote config asks for
 * it. It then clears loading and completes the caller.
 */
package app.ads4;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.ads.screen.LoadedCallback;
import app.analytics.AnalyticsManager;
import app.ads6.RemoteConfig;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class OpenOrInterTimedLoadCallback implements AdLoadCallback {
    public final AppOpenAdsManager2 manager;
    /**
     * Milliseconds when the chain began. Kind 1 inherits this value, so the reported time covers
     * both attempts.
     */
    public final long startTime;
    public final LoadedCallback callback;
    public final int kind;

    public OpenOrInterTimedLoadCallback(AppOpenAdsManager2 manager, long startTime, LoadedCallback callback, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(FullScreenAd ad) {
        switch (this.kind) {
            case 0: {
                AppOpenAdsManager2 manager = this.manager;
                manager.getClass();
                Log.d("OpenOrInterAdsManager", "load: loaded inter " + ad);
                LoadedCallback loadedCallback = this.callback;
                if (ad == null) {
                    AppOpenAdLoader appOpenAdLoader = manager.splashLoader;
                    // The app open loader logs under the manager's placement, so it is set before
                    // load.
                    appOpenAdLoader.screenName = manager.placement;
                    appOpenAdLoader.load(new OpenOrInterTimedLoadCallback(manager, this.startTime, loadedCallback, 1));
                    return;
                }
                manager.ad = ad;
                manager.loading = false;
                loadedCallback.onComplete();
                return;
            }
            default: {
                AppOpenAdsManager2 m = this.manager;
                m.getClass();
                Log.d("OpenOrInterAdsManager", "load: loaded open " + ad);

                // A null result keeps whatever ad the manager already held.
                if (ad != null) {
                    m.ad = ad;
                }

                // Timing is reported only when the remote config flag check_load_time_ads is on.
                if (RemoteConfig.getInstance().getBoolean("check_load_time_ads")) {
                    long duration = System.currentTimeMillis() - this.startTime;
                    Context context = m.context;
                    // The try block ensures an analytics failure cannot skip the lines that clear
                    // loading and complete the caller.
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("ad_type", "app_open");
                        // Whole seconds by integer division: 2500 ms is sent as "2" and 999 ms as
                        // "0".
                        bundle.putString("ad_time", String.valueOf(duration / 1000));
                        FirebaseAnalytics.getInstance(context).logEvent("ad_load_time", bundle);
                        AnalyticsManager.getInstance().flushPending();
                    } catch (Exception e) {
                    }
                }

                // Reached on every kind 1 path, so the caller completes once, whether or not an ad
                // loaded.
                m.loading = false;
                this.callback.onComplete();
                return;
            }
        }
    }
}
