/*
 * Adapts the in-app interstitial manager to the registry's interface. Implementers write the
 * descriptive methods declared here, and each default routes one inherited callback name to
 * exactly one of them, with no state of its own. For example, the registry's onResume starts
 * preloadAsync, onPause suppresses the next show, and onActivityStarted forces a show. The mapping
 * is one to one, so changing a default changes which step every registry caller reaches.
 */
package app.ads.api;

import android.app.Activity;
import android.content.Context;

import app.ads.screen.AdCallback;
import app.ads.screen.LoadedCallback;

/**
 * The in-app interstitial manager under the names InterstitialLoadManager writes. The registry
 * (AdManager) and its callers hold managers as app.callbacks2.InterstitialAdManager, whose methods
 * stand under other names; the defaults below forward those to these.
 */
public interface InterstitialAdManager extends app.callbacks2.InterstitialAdManager {
    void setupAdUnit(Context context, String adUnitId, String idConfigKey);

    void markSplashPlacement(String placement);

    boolean isInterstitialShown();

    void preloadAsync();

    /**
     * Skips the next shows (and loads) for the count remote config gives.
     */
    void disableInterShowOneTime();

    void forceLoadInter(AdCallback onLoadComplete);

    void loadInter(LoadedCallback callback);

    void forceShowInter(Activity activity, AdCallback onCompleteCallback);

    void showInter(Activity activity, AdCallback callback);

    /**
     * True when a native full-screen ad follows the interstitial of the current placement.
     */
    boolean isNativeFullAfter();

    @Override
    default boolean isChecked() {
        return isInterstitialShown();
    }

    @Override
    default void onString(String value) {
        markSplashPlacement(value);
    }

    @Override
    default boolean isEnabled() {
        return isNativeFullAfter();
    }

    @Override
    default void onAttached(LoadedCallback callback) {
        loadInter(callback);
    }

    @Override
    default void onStateCleared(AdCallback callback) {
        forceLoadInter(callback);
    }

    @Override
    default void onActivityCreated(Activity activity, AdCallback callback) {
        // The registry's onActivityCreated takes the normal show path and onActivityStarted the
        // forced one, so callers choose between them by which callback they invoke.
        showInter(activity, callback);
    }

    @Override
    default void onActivityStarted(Activity activity, AdCallback callback) {
        forceShowInter(activity, callback);
    }

    @Override
    default void onPause() {
        disableInterShowOneTime();
    }

    /**
     * A resume through the registry starts a background preload and nothing else.
     */
    @Override
    default void onResume() {
        preloadAsync();
    }
}
