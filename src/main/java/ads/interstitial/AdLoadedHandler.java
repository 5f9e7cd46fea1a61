/*
 * Load-completion callback shared by four ad managers. It stores the delivered ad in the manager
 * held in holder and notifies the waiting callback; in most modes it also clears the manager's
 * loading flag. Mode 0 serves InterstitialLoadManager, 1 SplashInterstitialManager, 2
 * AppOpenAdsManager, and any other value ResumeAdsManager, whose callback slot holds a
 * ListenerHolder rather than a LoadedCallback.
 */
package ads.interstitial;

import android.util.Log;

import java.util.Optional;

import app.ads.screen.AdCallback;
import app.ads.screen.LoadedCallback;
import app.preference.UiHelper;
import app.ads4.AdLoadCallback;
import app.ads4.AppOpenAdsManager;
import app.ads4.FullScreenAd;
import app.ads4.ResumeAdsManager;
import holder.ListenerHolder;
import app.ads2.DialogActionConsumer;

// The mode tells which kind of manager receives the loaded ad.
public final class AdLoadedHandler implements AdLoadCallback {
    public final int mode;
    public final Object holder;
    /**
     * Holds a LoadedCallback in modes 0 to 2, and otherwise a ListenerHolder wrapping an optional
     * AdCallback.
     */
    public final Object callback;

    public AdLoadedHandler(int mode, Object holder, Object callback) {
        this.mode = mode;
        this.holder = holder;
        this.callback = callback;
    }


    @Override
    public final void onAdLoaded(FullScreenAd fullScreenAd) {
        switch (this.mode) {
            case 0:
                InterstitialLoadManager interstitialLoadManager = (InterstitialLoadManager) this.holder;
                // The ad may be null after a failed load and is stored exactly as given.
                interstitialLoadManager.interstitialAd = fullScreenAd;
                interstitialLoadManager.loading = false;
                LoadedCallback loadedCallback = (LoadedCallback) this.callback;
                // Only this mode tolerates a null callback; modes 1 and 2 call theirs without a
                // check.
                if (loadedCallback != null) {
                    loadedCallback.onComplete();
                }
                // loadFailed stays true only when no ad arrived. Combined with
                // canNativeFullWhenFail, a null ad with the fallback allowed starts a native
                // full-screen load, after the callback has already completed.
                boolean loadFailed = true;
                if (interstitialLoadManager.interstitialAd == null) {
                } else {
                    loadFailed = false;
                }
                boolean replaceWithNative = loadFailed & interstitialLoadManager.canNativeFullWhenFail();
                if (replaceWithNative) {
                    UiHelper.logDebug("InterLoadManagerImpl", "forceLoadInter: load native full when loading inter fail");
                    InterstitialLoadManager.replaceWithNativeFull(loadedCallback);
                }

                return;
            case 1:
                LoadedCallback splashLoadedCallback = (LoadedCallback) this.callback;
                SplashInterstitialManager splashInterstitialManager = (SplashInterstitialManager) this.holder;
                // Both branches clear loading and complete the callback. Only a non-null ad
                // replaces the stored one, so a failed load keeps any earlier ad.
                if (fullScreenAd != null) {
                    splashInterstitialManager.loading = false;
                    splashInterstitialManager.interstitialAd = fullScreenAd;
                    splashLoadedCallback.onComplete();
                    return;
                } else {
                    splashInterstitialManager.loading = false;
                    splashLoadedCallback.onComplete();
                    return;
                }
            case 2:
                AppOpenAdsManager appOpenAdsManager = (AppOpenAdsManager) this.holder;
                // Stores the ad even when it is null, and touches no loading flag.
                appOpenAdsManager.appOpenAd = fullScreenAd;
                Log.d("OpenAdsManagerImpl", "onAdLoaded. " + fullScreenAd);
                ((LoadedCallback) this.callback).onComplete();
                return;
            default:
                ResumeAdsManager resumeAdsManager = (ResumeAdsManager) this.holder;
                resumeAdsManager.ad = fullScreenAd;
                resumeAdsManager.loading = false;
                // loadTime records when this ad arrived.
                resumeAdsManager.loadTime = System.currentTimeMillis();
                Log.d("ResumeAdsManagerImpl", "onAdLoaded.");
                ListenerHolder listener = (ListenerHolder) this.callback;
                // Any pending AdCallback is passed to a DialogActionConsumer of mode 18. The
                // holder is then cleared so the same callback cannot be notified a second time.
                Optional.ofNullable((AdCallback) listener.value).ifPresent(new DialogActionConsumer(18));
                listener.value = null;
        }
    }
}
