/*
 * Shows the interstitial right after the splash screen and loads it for that screen, reusing the
 * base manager's ad holder and state.
 */
package ads.interstitial;

import android.app.Activity;

import app.ads6.RemoteConfig;
import app.ads.api.SplashInterstitialManagerApi;
import app.ads.screen.AdCallback;
import app.ads.screen.LoadedCallback;

public final class SplashInterstitialManager extends BaseInterstitialManager implements SplashInterstitialManagerApi {

    @Override
    public void showInterAfterSplash(Activity activity, AdCallback callback) {
        // The third showAd argument is the inverse of enable_inter_first_time_after_splash.
        // NextActionCallback variant 2 wraps the caller's callback.
        this.showAd(activity, new NextActionCallback(callback, 2), !RemoteConfig.getInstance().isEnabled("enable_inter_first_time_after_splash"));
    }

    @Override
    public void load(AdCallback callback) {
        // Readiness is checked before the hide flag. Every skip completes the callback, which must
        // therefore be non-null.
        if (context == null || !isReadyToLoad()) {
            callback.onComplete();
            return;
        }

        final boolean hideInterConfig = RemoteConfig.getInstance()
                .isEnabled("hide_ad_inter_config");

        if (hideInterConfig) {
            callback.onComplete();
            return;
        }

        lastLoadTime = System.currentTimeMillis();
        this.loading = true;
        adUnitHolder.screenName = this.placement;
        adUnitHolder.load(new AdLoadedHandler(1, this, (LoadedCallback) callback));
    }

}
