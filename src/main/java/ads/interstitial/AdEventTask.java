/*
 * Runnable that records an interstitial show or click for the manager and ad unit it was built
 * with. ShowAdTask creates one of each and registers both with the full-screen callback.
 */
package ads.interstitial;

import java.util.LinkedList;

import app.ads6.AdManager;
import app.ads.AdType;
import app.ads.AdsScreenRecorder;

// Mode 0 handles the ad being shown, any other mode handles a click.
public final class AdEventTask implements Runnable {
    public final int mode;
    public final BaseInterstitialManager manager;
    public final String adUnitId;

    public AdEventTask(BaseInterstitialManager manager, String adUnitId, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                BaseInterstitialManager baseInterstitialManager = this.manager;
                // On show, the ad reference is dropped and lastShowTime is stamped.
                // isIntervalElapsed measures the cooldown between shows from this time.
                baseInterstitialManager.logAdEvent("ad_show", this.adUnitId, 0.0D, "");
                baseInterstitialManager.interstitialAd = null;
                baseInterstitialManager.lastShowTime = System.currentTimeMillis();
                LinkedList ll = AdsScreenRecorder.adHistory;
                AdsScreenRecorder.onFullScreenAdShown(AdType.INTER);
                return;
            default:
                BaseInterstitialManager baseInterstitialManager2 = this.manager;
                baseInterstitialManager2.logAdEvent("ad_click", this.adUnitId, 0.0D, "");
                // After a click, the resume manager is told to skip its next resume.
                AdManager.getInstance().getResumeManager().setSkipNextResume();
        }
    }
}
