/*
 * Adapts the splash interstitial manager to the registry interface. Four stateless defaults route
 * the registry's isChecked, onString, request and onActivityStopped to the named methods
 * implementers write.
 */
package app.ads.api;

import android.app.Activity;

import app.ads.screen.AdCallback;

/**
 * The splash interstitial manager under the names SplashInterstitialManager writes; the defaults
 * forward the registry's app.callbacks2.SplashInterstitialManagerApi methods to them.
 */
public interface SplashInterstitialManagerApi extends app.callbacks2.SplashInterstitialManagerApi {
    void markSplashPlacement(String placement);

    boolean isInterstitialShown();

    void load(AdCallback callback);

    void showInterAfterSplash(Activity activity, AdCallback callback);

    @Override
    default boolean isChecked() {
        return isInterstitialShown();
    }

    @Override
    default void onString(String value) {
        markSplashPlacement(value);
    }

    @Override
    default void request(AdCallback callback) {
        load(callback);
    }

    /**
     * The after-splash interstitial is shown whenever the registry calls onActivityStopped,
     * whatever event that name stands for at the call site.
     */
    @Override
    default void onActivityStopped(Activity activity, AdCallback callback) {
        showInterAfterSplash(activity, callback);
    }
}
