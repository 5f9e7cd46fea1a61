/*
 * Runs the shown and click callbacks for AppOpenAdsManager2 ads. Value 0 records and logs a show;
 * any other value logs a click. Both are tagged with the ad unit id and the duration string given
 * at construction.
 */
package app.ads4;

import android.util.Log;

import app.ads.AdType;
import app.ads.AdsScreenRecorder;

import java.util.LinkedList;

public final class OpenOrInterCallbackRunnable implements Runnable {
    public final AppOpenAdsManager2 manager;
    public final String id;
    public final String duration;
    public final int value;

    public OpenOrInterCallbackRunnable(AppOpenAdsManager2 manager, String id, String duration, int value) {
        this.value = value;
        this.manager = manager;
        this.id = id;
        this.duration = duration;
    }

    @Override
    public final void run() {
        switch (this.value) {
            case 0: {
                AppOpenAdsManager2 manager = this.manager;
                manager.getClass();
                LinkedList history = AdsScreenRecorder.adHistory;
                // The ad type is read from manager.ad before that field is cleared below, so this
                // line must stay first. Only interstitial counts as INTER; every other type counts
                // as APP_OPEN.
                AdsScreenRecorder.onFullScreenAdShown(("interstitial".equals(manager.ad.getAdType())) ? AdType.INTER : AdType.APP_OPEN);

                Log.d("OpenOrInterAdsManager", "onAdShowedFullScreenContent.");
                manager.logAdEvent("ad_show", id, duration, 0.0, "");
                // Dropping the shown ad leaves manager.ad null for the manager's next load.
                manager.ad = null;
                return;
            }
            default: {
                AppOpenAdsManager2 manager = this.manager;
                manager.getClass();
                String str = this.id;
                // Clicks carry no revenue, so 0.0 and an empty currency are logged.
                manager.logAdEvent("ad_click", str, duration, 0.0, "");
                return;
            }
        }
    }
}
