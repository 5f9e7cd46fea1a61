/*
 * Observer that receives an AdError when a full-screen ad fails to show. Mode 0 serves
 * BaseInterstitialManager: it logs the failure, clears showing and the ad, reports false to the
 * caller's BooleanCallback held in extra, and dismisses the cover dialog. Any other mode serves
 * ResumeAdsManager, where extra is a string passed as the third argument to its logAdEvent.
 */
package ads.interstitial;

import android.app.Dialog;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdError;

import app.ads.screen.BooleanCallback;
import app.ads4.ResumeAdsManager;
import holder.ListenerHolder;
import app.ads.adapter.AdListUtils;

public final class ShowFailListener implements Observer {
    public final int mode;
    public final Object manager;
    public final String adUnitId;
    public final Object extra;
    public final ListenerHolder dialogHolder;


    public ShowFailListener(Object manager, String adUnitId, Object extra, ListenerHolder dialogHolder, int mode) {
        this.mode = mode;
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.extra = extra;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        int elementAt = this.mode;
        AdError adError = (AdError) obj;
        switch (elementAt) {
            case 0:
                BaseInterstitialManager baseInterstitialManager = (BaseInterstitialManager) this.manager;
                Log.d("BaseInterManager", "showAd: failed" + adError.getMessage());
                baseInterstitialManager.logAdEvent("ad_show_failed", this.adUnitId, 0.0D, "");
                baseInterstitialManager.showing = false;
                // Dropping the ad means a failed ad is never retried, so a new load is needed.
                baseInterstitialManager.interstitialAd = null;
                ((BooleanCallback) this.extra).onResult(false);
                ListenerHolder listenerHolder = this.dialogHolder;
                AdListUtils.dismissDialog((Dialog) listenerHolder.value);
                listenerHolder.value = null;

                return;
            default:
                ResumeAdsManager resumeAdsManager = (ResumeAdsManager) this.manager;
                resumeAdsManager.getClass();
                // An error whose message contains "app is not in foreground" keeps the resume ad
                // for a later try; any other error discards it.
                if (!adError.getMessage().contains("app is not in foreground")) {
                    resumeAdsManager.ad = null;
                }

                resumeAdsManager.showing = false;
                Log.d("ResumeAdsManagerImpl", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                resumeAdsManager.logAdEvent("ad_show_failed", this.adUnitId, (String) this.extra, 0.0D, "");
                ListenerHolder listenerHolder2 = this.dialogHolder;
                AdListUtils.dismissDialog((Dialog) listenerHolder2.value);
                listenerHolder2.value = null;

        }
    }
}
