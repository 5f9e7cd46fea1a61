/*
 * Completes a two-step load for AppOpenAdsManager2. Value 0 handles the first result and, when
 * nothing loaded, retries with the interstitial loader under value 1. Value 1 keeps any ad it
 * receives. Either way, loading is cleared and the caller completes once per chain.
 */
package app.ads4;

import app.ads.screen.LoadedCallback;

public final class OpenOrInterLoadCallback implements AdLoadCallback {

    public final AppOpenAdsManager2 manager;
    public final LoadedCallback callback;
    public final int value;

    public OpenOrInterLoadCallback(AppOpenAdsManager2 manager, LoadedCallback callback, int value) {
        this.value = value;
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onAdLoaded(FullScreenAd ad) {
        switch (this.value) {
            case 0: {
                LoadedCallback loadedCallback = this.callback;
                AppOpenAdsManager2 manager = this.manager;
                if (ad == null) {
                    InterstitialAdLoader interstitialAdLoader = manager.interstitialLoader;
                    // The fallback loader logs under the manager's placement, so it is set before
                    // load is called.
                    interstitialAdLoader.screenName = manager.placement;
                    interstitialAdLoader.load(new OpenOrInterLoadCallback(manager, loadedCallback, 1));
                    return;
                }
                manager.ad = ad;
                manager.loading = false;
                loadedCallback.onComplete();
                return;
            }
            default: {
                AppOpenAdsManager2 manager = this.manager;
                // A null result leaves any earlier manager.ad in place instead of erasing it.
                if (ad != null) {
                    manager.ad = ad;
                }
                // loading is cleared and the caller completes even when both attempts found no ad.
                manager.loading = false;
                this.callback.onComplete();
                return;
            }
        }
    }
}
