/*
 * Turns an interstitial load outcome into either a call to the optional success handler with the
 * loaded ad, or, after logging the error message, a run of the optional failure task. Both hooks
 * are cleared afterwards, so each instance reports once.
 */
package app.ads2;

import app.ads.nativead.CallbackTask;
import app.ads4.AdLoadSuccessHandler;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public AdLoadSuccessHandler loadCallback;
    public CallbackTask onFailure;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.i("CustomInterLoadCallback", "onAdFailedToLoad: " + loadAdError.getMessage());
        if (onFailure != null) onFailure.run();
        this.loadCallback = null;
        this.onFailure = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        if (loadCallback != null) loadCallback.onChanged(interstitialAd);
        this.loadCallback = null;
        this.onFailure = null;
    }
}
