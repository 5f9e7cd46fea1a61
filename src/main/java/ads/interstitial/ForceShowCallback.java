/*
 * Continuation that runs after a forced interstitial show reports its result. It decides whether
 * to follow with a native full-screen ad: after a successful show when shouldShowNativeFullAfter
 * allows it, or after a failed show when the fail fallback is allowed and isTimeToShowInter holds.
 * Otherwise it completes nextAction directly. In every case it then reloads the interstitial if
 * autoShow is set.
 */
package ads.interstitial;

import android.app.Activity;
import android.util.Log;

import java.util.LinkedList;

import app.ads.screen.AdCallback;
import app.ads.screen.BooleanCallback;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import app.preference.UiHelper;
import app.ads.AdsScreenRecorder;

public final class ForceShowCallback implements BooleanCallback {
    public final InterstitialLoadManager manager;
    public final Activity activity;
    public final AdCallback nextAction;

    public ForceShowCallback(InterstitialLoadManager manager, Activity activity, AdCallback nextAction) {
        this.manager = manager;
        this.activity = activity;
        this.nextAction = nextAction;
    }

    @Override
    public final void onResult(boolean shownSuccess) {
        InterstitialLoadManager interstitialLoadManager = this.manager;
        interstitialLoadManager.getClass();
        UiHelper.logDebug("InterLoadManagerImpl", "forceShowInter: shown done " + shownSuccess);
        boolean shouldShowNative = interstitialLoadManager.shouldShowNativeFullAfter();
        AdCallback nextAction = this.nextAction;
        boolean autoShow = interstitialLoadManager.autoShow;
        // Example: shownSuccess false with canNativeFullWhenFail and isTimeToShowInter both true
        // takes the native path, while shownSuccess true with shouldShowNative false goes straight
        // to nextAction.
        if ((shouldShowNative && shownSuccess) || (!shownSuccess && interstitialLoadManager.canNativeFullWhenFail() && interstitialLoadManager.isTimeToShowInter())) {
            UiHelper.logDebug("InterLoadManagerImpl", "forceShowInter: handle native full after ");
            boolean checkRecord = RemoteConfig.getInstance().getBoolean("native_full_after_inter_ads_check_record_to_show");
            Activity activity = this.activity;
            if (checkRecord) {
                Log.d("InterLoadManagerImpl", "forceShowInter: check show native full");
                LinkedList ll = AdsScreenRecorder.adHistory;
                // With the record check on, the ad history must allow native_full at the
                // configured ratio (default 1.0) for this placement; otherwise nextAction
                // completes without a native ad.
                boolean canShowAds = AdsScreenRecorder.canShowAds(RemoteConfig.getInstance().getFloat("ads_check_native_full_ratio", 1.0f), "native_full", interstitialLoadManager.placement);
                if (canShowAds) {
                    // NextActionCallback completes nextAction when the native show reports,
                    // whatever the result.
                    AdManager.getInstance().getNativeFull().showAd(activity, new NextActionCallback(nextAction, 0), autoShow);
                } else {
                    nextAction.onComplete();
                }
            } else {
                AdManager.getInstance().getNativeFull().showAd(activity, new NextActionCallback(nextAction, 1), autoShow);
            }
        } else {
            UiHelper.logDebug("InterLoadManagerImpl", "forceShowInter: nextAction");
            nextAction.onComplete();
        }

        UiHelper.logDebug("InterLoadManagerImpl", "forceShowInter: reload " + autoShow + ", force=" + false);
        // The reload starts once nextAction has been triggered, with a null load callback.
        if (autoShow) {
            interstitialLoadManager.loadInter(null);
        }
    }
}
