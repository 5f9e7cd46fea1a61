/*
 * Adapts an app-open ad load result to two optional hooks: a success handler that receives the
 * loaded AppOpenAd, and a failure task run after the error message is logged. Either outcome
 * clears both hooks, so a second report on the same instance runs nothing.
 */
package app.ads2;

import app.ads.nativead.CallbackTask;
import app.ads4.AdLoadSuccessHandler;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public AdLoadSuccessHandler loadCallback;
    public CallbackTask onFailure;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        Log.d("CustomOpenAdLoad", "onAdFailedToLoad: " + error.getMessage());
        if (onFailure != null) onFailure.run();
        this.loadCallback = null;
        this.onFailure = null;
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        if (loadCallback != null) loadCallback.onChanged(appOpenAd);
        this.loadCallback = null;
        this.onFailure = null;
    }
}
