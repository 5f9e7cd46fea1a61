/*
 * Handles a successful full-screen ad load. It logs ad_load_success through the loader that
 * started the request, then hands the ad to the caller's AdLoadCallback, which is held in a
 * ListenerHolder. The kind field picks both the ad class and the loader class to cast to, so it
 * must match the loader that built this handler.
 */
package app.ads4;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.ads2.ResultConsumer;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdLoadSuccessHandler implements Observer {
    public final holder.ListenerHolder callback;
    public final FullScreenAdLoader loader;
    public final String adUnitId;
    /**
     * 0 for an InterstitialAd from InterstitialAdLoader; any other value for an AppOpenAd from
     * AppOpenAdLoader.
     */
    public final int kind;

    public AdLoadSuccessHandler(FullScreenAdLoader loader, String adUnitId, holder.ListenerHolder atomicReference, int i) {
        this.kind = i;
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.callback = atomicReference;
    }

    @Override
    public final void onChanged(Object ad) {
        switch (this.kind) {
            case 0: {
                InterstitialAd interstitialAd = (InterstitialAd) ad;
                InterstitialAdLoader interLoader = (InterstitialAdLoader) this.loader;
                interLoader.getClass();
                Log.d("InterFloorsAdLoader", "loadAd: loaded");
                interLoader.logEvent("ad_load_success", adUnitId);
                holder.ListenerHolder aCallback = this.callback;
                // Optional.ofNullable skips the consumer when the holder is already empty, so a
                // cleared holder never reaches the callback.
                java.util.Optional.ofNullable((AdLoadCallback) aCallback.value).ifPresent(new ResultConsumer(interstitialAd, 2));
                // Emptying the holder means any later delivery to this handler finds no callback
                // and notifies nobody.
                aCallback.value = null;
                return;
            }
            default:
                AppOpenAd appOpenAd = (AppOpenAd) ad;
                ((AppOpenAdLoader) this.loader).logEvent("ad_load_success", adUnitId);
                holder.ListenerHolder callbackRef = this.callback;
                java.util.Optional.ofNullable((AdLoadCallback) callbackRef.value).ifPresent(new ResultConsumer(appOpenAd, 3));
                // Cleared for the same reason as in the interstitial branch.
                callbackRef.value = null;
        }
    }
}
