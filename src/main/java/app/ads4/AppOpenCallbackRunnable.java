/*
 * Runs one of two content callbacks for AppOpenAdsManager. Id 0 handles the ad being shown and any
 * other id handles a click; each logs an event under the ad unit id captured when showAd ran.
 */
package app.ads4;

import android.util.Log;

import app.ads.AdType;
import app.ads.AdsScreenRecorder;

import java.util.LinkedList;

public final class AppOpenCallbackRunnable implements Runnable {
    public final AppOpenAdsManager manager;
    public final String adUnitId;
    public final int callbackId;

    public AppOpenCallbackRunnable(AppOpenAdsManager manager, String adUnitId, int callbackId) {
        this.callbackId = callbackId;
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        switch (this.callbackId) {
            case 0: {
                AppOpenAdsManager manager = this.manager;
                manager.getClass();
                LinkedList history = AdsScreenRecorder.adHistory;
                // The show is recorded as an APP_OPEN full-screen ad before the event is logged.
                AdsScreenRecorder.onFullScreenAdShown(AdType.APP_OPEN);
                Log.d("OpenAdsManagerImpl", "onAdShowedFullScreenContent.");
                manager.logAdEvent("ad_show", adUnitId, 0.0, "");
                // Clearing the shown ad makes the next loadAd fetch a fresh ad instead of
                // completing with one that was already used.
                manager.appOpenAd = null;
                return;
            }
            default: {
                AppOpenAdsManager manager = this.manager;
                manager.getClass();
                manager.logAdEvent("ad_click", adUnitId, 0.0, "");
                return;
            }
        }
    }
}
