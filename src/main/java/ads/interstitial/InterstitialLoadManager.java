/*
 * Decides whether and how an interstitial ad is loaded and shown for the current placement, with a
 * full-screen native ad as a substitute or a follow-up. Remote config flags are queried at each
 * decision point rather than cached here. The placement string, the two key sets and
 * disableShowCount are shared state read by both the load path and the show path. showInter and
 * loadInter first consult disableShowCount, then fall through to forceShowInter and
 * forceLoadInter. markSplashPlacement should run before showing, because the placement-based
 * native-full checks return false while the placement is empty.
 */
package ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.HashSet;

import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import app.ads.api.InterstitialAdManager;
import app.ads.FilterPredicate;
import app.ads.screen.AdCallback;
import app.ads.screen.LoadedCallback;
import app.preference.UiHelper;
import app.splash.MainLaunchStep;

public final class InterstitialLoadManager extends BaseInterstitialManager implements InterstitialAdManager {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final HashSet<String> nativeFullKeys =  new HashSet<>();
    /**
     * Placements whose interstitial is replaced by a native full-screen ad even when the remote
     * replace-all flag is off.
     */
    public final HashSet<String> replaceKeys = new HashSet<>();
    /**
     * When non-empty, any element matching FilterPredicate(this, 1) also turns on the native-full
     * follow-up.
     */
    public final ArrayList pendingConditions = new ArrayList<>();
    /**
     * Fixed per constructor. autoShow is passed to showFullScreenAd, and counterEnabled forces the
     * counter argument of the show calls on. nativeFullEnabled gates disable_inter_in_app and the
     * replacement checks, but not shouldShowNativeFullAfter.
     */
    public final boolean autoShow;
    public final boolean counterEnabled;
    public final boolean nativeFullEnabled;

    public boolean loadStarted = false;
    /**
     * Number of upcoming showInter calls to skip. The value -1 comes from the remote force flag;
     * because it is not positive, it skips nothing.
     */
    public int disableShowCount = 0;

    public InterstitialLoadManager() {
        autoShow = true;
        counterEnabled = false;
        nativeFullEnabled = true;
    }

    // The argument only selects this configuration; its value is not used.
    public InterstitialLoadManager(int variant) {
        // Native-full paths are off, so forceShowInter always goes straight to showAd.
        autoShow = false;
        counterEnabled = true;
        nativeFullEnabled = false;
    }

    public static void replaceWithNativeFull(LoadedCallback callback) {
        // A null callback is replaced by MainLaunchStep(0), so the request always has a receiver.
        if (callback == null) {
            AdManager.getInstance().getNativeFull().request(new MainLaunchStep(0));
        } else {
            AdManager.getInstance().getNativeFull().request(callback);
        }
    }

    @Override
    public void forceLoadInter(AdCallback onLoadComplete) {
        // Checks run in order, and the first match ends the call: global hide, in-app disable,
        // then replace-all. Each skip completes the callback, except replace-all, which hands the
        // callback to the native-full request.
        if (RemoteConfig.getInstance().isEnabled("hide_ad_inter_config")) {
            UiHelper.logDebug("InterLoadManagerImpl", "forceLoadInter: skip by hide ads config");
            if (onLoadComplete != null) {
                onLoadComplete.onComplete();
            }
            return;
        }

        if (nativeFullEnabled && RemoteConfig.getInstance().isEnabled("disable_inter_in_app")) {
            UiHelper.logDebug("InterLoadManagerImpl", "forceLoadInter: skip by hide inter in app config");
            if (onLoadComplete != null) {
                onLoadComplete.onComplete();
            }
            return;
        }

        if (nativeFullEnabled && RemoteConfig.getInstance().isEnabled("inter_replace_all_by_native_full")) {
            UiHelper.logDebug("InterLoadManagerImpl", "forceLoadInter: replaced by native full");
            replaceWithNativeFull((LoadedCallback) onLoadComplete);
            return;
        }

        // Loads only when a context is set, isReadyToLoad passes and no ad is already held. Any
        // other case completes the callback at once.
        if (context != null && isReadyToLoad() && interstitialAd == null) {
            Log.d("InterLoadManagerImpl", "loadInter: forced");
            // Parallel path: the native-full ad is requested with the same callback, and the
            // interstitial load below still proceeds.
            if (nativeFullEnabled && RemoteConfig.getInstance().isEnabled("load_native_full_before_inter_fail")) {
                UiHelper.logDebug("InterLoadManagerImpl", "forceLoadInter: load native full when loading inter fail");
                replaceWithNativeFull((LoadedCallback) onLoadComplete);
            }

            lastLoadTime = System.currentTimeMillis();
            this.loading = true;
            // The holder's screen name becomes the current placement. AdLoadedHandler variant 0
            // receives the result together with the caller's callback.
            this.adUnitHolder.screenName = placement;
            this.adUnitHolder.load(new AdLoadedHandler(0, this, (LoadedCallback) onLoadComplete));
        } else {
            UiHelper.logDebug("InterLoadManagerImpl", "forceLoadInter: skip by time interval");
            if (onLoadComplete != null) {
                onLoadComplete.onComplete();
            }
        }
    }

    public boolean canNativeFullWhenFail() {
        return nativeFullEnabled && RemoteConfig.getInstance()
                .isEnabled("native_full_when_inter_fail");
    }

    public void logReplaceNativeFull(String actionName) {
        final boolean trackEnable = RemoteConfig.getInstance()
                .isEnabled("track_native_full_replace_inter");

        // Analytics is opt-in through a remote flag. Failures are only logged as warnings and
        // never reach the show path.
        if (!trackEnable) return;

        try {
            Bundle bundle = new Bundle();
            bundle.putString("action_name", actionName);
            FirebaseAnalytics.getInstance(context).logEvent("track_native_full_replace_inter", bundle);
        } catch (Exception e) {
            Log.w("InterLoadManagerImpl", "logReplaceNativeFull: ", e);
        }
    }

    public boolean shouldReplaceWithNativeFull() {
        // True only with nativeFullEnabled and a non-empty placement, plus either the replace-all
        // flag or membership in replaceKeys. For example, "home" in replaceKeys with replace-all
        // off gives true.
        return nativeFullEnabled && !TextUtils.isEmpty(placement) && ((nativeFullEnabled && RemoteConfig.getInstance()
                .isEnabled("inter_replace_all_by_native_full")) || replaceKeys.contains(placement));
    }

    public boolean shouldShowNativeFullAfter() {
        if (UiHelper.isDebugLogEnabled())
            Log.d("InterLoadManagerImpl", "showNativeFullAfter: " + placement + " " + nativeFullKeys);
        // An empty placement always gives false, and the stream is only evaluated when
        // pendingConditions has elements.
        return !TextUtils.isEmpty(placement) && (nativeFullKeys.contains(placement)
                || (!pendingConditions.isEmpty() && pendingConditions.stream()
                .anyMatch(new FilterPredicate(this, 1))));
    }

    public boolean isTimeToShowInter() {
        final long lastTimeShowInterstitial = AdManager.getInstance()
                .getNativeFull().getDuration();
        final long timeInterval = RemoteConfig.getInstance()
                .getLong(15000, "time_interval_app_inter");
        // getDuration() of the native-full component serves as the last show time. The absolute
        // difference keeps a stored time ahead of the clock from going negative. Example with a
        // 15000 ms interval: 10000 ms ago gives false, while 20000 ms ago passes this term.
        final long timeElapsed = Math.abs(System.currentTimeMillis() - lastTimeShowInterstitial);
        return isIntervalElapsed() && !showing && timeElapsed >= timeInterval;
    }

    @Override
    public void markSplashPlacement(String placement) {
        // Stored first because shouldShowNativeFullAfter and shouldReplaceWithNativeFull read it.
        this.placement = placement;
        AdManager.getInstance().getNativeFull().onString(placement);
        // Pre-requests a native full-screen ad whenever any path for this placement might show
        // one.
        if (shouldShowNativeFullAfter() || shouldReplaceWithNativeFull() || canNativeFullWhenFail()) {
            AdManager.getInstance().getNativeFull().request(new MainLaunchStep(0));
        }
    }

    @Override
    public void preloadAsync() {
        if (loadStarted) return;
        this.loadStarted = true;
        final Thread thread = new Thread(new ConfigUpdateTask(this, 1));
        thread.start();
    }

    @Override
    public void setupAdUnit(Context context, String adUnit, String defaultScreenName) {
        super.setupAdUnit(context, adUnit, defaultScreenName);
        // Runs after base setup, so the context and ad unit passed in are applied before
        // ConfigUpdateTask starts on its own thread.
        preloadAsync();
    }

    @Override
    public void disableInterShowOneTime() {
        final boolean forceEnable = RemoteConfig.getInstance()
                .isEnabled("auto_ads_force_enable");
        UiHelper.logDebug("InterLoadManagerImpl", "disableInterShowOneTime: " + forceEnable);
        // The force flag gives -1, so nothing is skipped. Otherwise the remote
        // counter_disable_inter_show value is used, with 2 passed alongside the key.
        disableShowCount = forceEnable ? -1 : (int) RemoteConfig.getInstance()
                .getLong(2, "counter_disable_inter_show");

    }

    @Override
    public void forceShowInter(Activity activity, AdCallback onCompleteCallback) {
        UiHelper.logDebug("InterLoadManagerImpl", "forceShowInter: ");
        final boolean enableCounter = counterEnabled || RemoteConfig.getInstance()
                .isEnabled("enable_counter_disable_inter_from_inter_load");

        // Replacement ends the call. When the interval has not elapsed the callback completes
        // directly, so it must be non-null.
        if (shouldReplaceWithNativeFull()) {
            if (isTimeToShowInter()) {
                logReplaceNativeFull("start_show");
                AdManager.getInstance()
                        .getNativeFull()
                        .showFullScreenAd(activity, new ShowResultCallback(this, enableCounter, onCompleteCallback), autoShow, true);
            } else {
                logReplaceNativeFull("invalid_time");
                onCompleteCallback.onComplete();
            }
            return;
        }

        this.showAd(activity, new ForceShowCallback(this, activity, onCompleteCallback), enableCounter);
    }

    @Override
    public void showInter(Activity activity, AdCallback callback) {
        UiHelper.logDebug("InterLoadManagerImpl", "showInter: disable one time " + this.disableShowCount);
        // Skips this show and counts down. At zero it reloads: from 2, the first call leaves 1,
        // the second leaves 0 and calls loadInter(null), and the third reaches forceShowInter.
        if (this.disableShowCount > 0) {
            callback.onComplete();
            --this.disableShowCount;
            if (this.disableShowCount == 0) {
                loadInter(null);
            }
        } else {
            forceShowInter(activity, callback);
        }
    }

    @Override
    public void loadInter(LoadedCallback callback) {
        UiHelper.logDebug("InterLoadManagerImpl", "loadInter: " + disableShowCount);
        // While shows are suppressed no load is made. The reload happens when showInter drains the
        // counter to zero.
        if (disableShowCount > 0) {
            if (callback != null) callback.onComplete();
        } else {
            forceLoadInter(callback);
        }
    }

    @Override
    public boolean isNativeFullAfter() {
        return shouldShowNativeFullAfter();
    }
}
