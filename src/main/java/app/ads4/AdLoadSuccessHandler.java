package app.ads4;

import android.util.Log;

import androidx.lifecycle.M_2;

import app.ads2.ResultConsumer;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdLoadSuccessHandler implements M_2 {
    public final holder.AtomicReference callback;
    public final FullScreenAdLoader loader;
    public final String adUnitId;
    public final int kind;

    public AdLoadSuccessHandler(FullScreenAdLoader loader, String adUnitId, holder.AtomicReference atomicReference, int i) {
        this.kind = i;
        this.loader = loader;
        this.adUnitId = adUnitId;
        this.callback = atomicReference;
    }

    @Override
    public final void a(Object ad) {
        switch (this.kind) {
            case 0: {
                InterstitialAd interstitialAd = (InterstitialAd) ad;
                InterstitialAdLoader interLoader = (InterstitialAdLoader) this.loader;
                interLoader.getClass();
                Log.d("InterFloorsAdLoader", "loadAd: loaded");
                interLoader.logEvent("ad_load_success", adUnitId);
                // The caller's callback is cleared after one use, so a repeated success signal
                // cannot deliver the ad twice.
                holder.AtomicReference aCallback = this.callback;
                java.util.Optional.ofNullable((AdLoadCallback) aCallback.value).ifPresent(new ResultConsumer(interstitialAd, 2));
                aCallback.value = null;
                return;
            }
            default:
                AppOpenAd appOpenAd = (AppOpenAd) ad;
                ((AppOpenAdLoader) this.loader).logEvent("ad_load_success", adUnitId);
                holder.AtomicReference callbackRef = this.callback;
                java.util.Optional.ofNullable((AdLoadCallback) callbackRef.value).ifPresent(new ResultConsumer(appOpenAd, 3));
                callbackRef.value = null;
        }
    }
}
