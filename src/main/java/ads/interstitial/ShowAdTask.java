/*
 * Delayed second step of an interstitial show, and also a banner load task. In mode 0, posted by
 * showAd after 800 ms, it checks that the ad is still loaded, attaches paid and full-screen
 * callbacks that share the dialog holder, then shows the ad on the held activity. Each exit that
 * does not show clears showing, reports false, dismisses the cover dialog and empties both
 * holders. Mode 1 loads a banner request for the stored unit id, clears the banner manager's
 * enabled flag and counts the attempt.
 */
package ads.interstitial;

import android.app.Activity;
import android.app.Dialog;

import com.norravo.common.launcher.ads.banner.BannerAdListener;
import com.norravo.common.launcher.ads.banner.BannerAdsManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.ResponseInfo;

import java.util.concurrent.atomic.AtomicInteger;

import app.ads.screen.BooleanCallback;
import app.preference.UiHelper;
import app.ads4.FullScreenAd;
import holder.ListenerHolder;
import app.ads.adapter.AdListUtils;
import app.ads2.FullScreenAdCallback;

// Mode 0 shows a loaded interstitial, mode 1 finishes a banner load request.
public final class ShowAdTask implements Runnable {
    /**
     * Slot types depend on the mode. In mode 1, holder is the AdView, extra the ad unit id and
     * callback an AtomicInteger.
     */
    public final Object manager;
    public final int mode;
    public final Object holder;
    public final boolean flag;
    public final Object callback;
    public final Object extra;

    public ShowAdTask(BaseInterstitialManager manager, ListenerHolder dialogHolder, boolean flag, BooleanCallback callback, ListenerHolder activityHolder) {
        this.mode = 0;
        this.manager = manager;
        this.holder = dialogHolder;
        this.flag = flag;
        this.callback = callback;
        this.extra = activityHolder;
    }

    public ShowAdTask(BannerAdListener bannerAdListener, AdView adView, boolean flag, String adUnitId, AtomicInteger counter) {
        this.mode = 1;
        this.manager = bannerAdListener;
        this.holder = adView;
        this.flag = flag;
        this.extra = adUnitId;
        this.callback = counter;
    }


    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                BaseInterstitialManager baseInterstitialManager = (BaseInterstitialManager) this.manager;
                FullScreenAd fullScreenAd = baseInterstitialManager.interstitialAd;
                // The ad may have been cleared or lost its loaded state during the delay, or never
                // arrived if a load was still running when showAd passed its checks.
                boolean isLoaded = fullScreenAd != null && fullScreenAd.isLoaded();
                ListenerHolder listenerHolder = (ListenerHolder) this.holder;
                BooleanCallback booleanCallback = (BooleanCallback) this.callback;
                ListenerHolder listenerHolder2 = (ListenerHolder) this.extra;
                if (!isLoaded) {
                    baseInterstitialManager.showing = false;
                    booleanCallback.onResult(false);
                    AdListUtils.dismissDialog((Dialog) listenerHolder.value);
                    listenerHolder.value = null;
                    listenerHolder2.value = null;
                    return;
                }
                // The paid listener captures the unit id, the d_2.I string and the ResponseInfo
                // from the ad that is about to be shown.
                String adInfo = com.bumptech.glide.d_2.I(baseInterstitialManager.interstitialAd);
                String adUnitId = baseInterstitialManager.interstitialAd.getAdUnitId();
                ResponseInfo responseInfo = baseInterstitialManager.interstitialAd.getResponseInfo();
                baseInterstitialManager.interstitialAd.setOnPaidEventListener(new AdPaidListener(baseInterstitialManager, adUnitId, adInfo, responseInfo));
                // The callbacks are attached before show so the ad's events reach them. The
                // dismiss and fail handlers share the dialog holder and the caller's callback; the
                // show and click tasks share the unit id.
                baseInterstitialManager.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(new AdCallbackTask(baseInterstitialManager, listenerHolder, this.flag, booleanCallback), new ShowFailListener(baseInterstitialManager, adUnitId, booleanCallback, listenerHolder, 0), new AdEventTask(baseInterstitialManager, adUnitId, 0), new AdEventTask(baseInterstitialManager, adUnitId, 1)));
                // An empty activity holder ends the attempt like an unloaded ad, even though the
                // callbacks are already attached.
                if (listenerHolder2.value == null) {
                    baseInterstitialManager.showing = false;
                    booleanCallback.onResult(false);
                    AdListUtils.dismissDialog((Dialog) listenerHolder.value);
                    listenerHolder.value = null;
                    listenerHolder2.value = null;
                    return;
                } else {
                    UiHelper.logDebug("BaseInterManager", "called show inter");
                    baseInterstitialManager.interstitialAd.show((Activity) listenerHolder2.value);
                    // Emptying the holder after show releases the activity reference held by this
                    // path.
                    listenerHolder2.value = null;
                    return;
                }
            default:
                BannerAdListener bannerAdListener = (BannerAdListener) this.manager;
                String bannerAdUnitId = (String) this.extra;
                BannerAdsManager bannerAdsManager = bannerAdListener.manager;
                bannerAdsManager.getClass();
                AdView adView = (AdView) this.holder;
                // Each run requests one load and adds one to the shared counter, so the counter
                // tracks how many loads were requested.
                adView.loadAd(BannerAdsManager.buildAdRequest(bannerAdUnitId, this.flag));
                bannerAdsManager.enabled = false;
                ((AtomicInteger) this.callback).addAndGet(1);
                return;
        }
    }
}
