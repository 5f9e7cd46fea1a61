/*
 * Loads and shows one full-screen ad for a launch screen, taken from either an app-open loader or
 * an interstitial loader. loadAd starts a load only when no loaded ad is held, none is in flight
 * and the remote show interval has passed since lastShowTime; the loader callbacks receive this
 * manager. showAd then uses the held ad: it covers the activity with a dialog, attaches content
 * and paid-event listeners, marks the manager as showing and stamps lastShowTime, which throttles
 * the next loadAd. Both loaders and context must be assigned before use, since they are
 * dereferenced without checks.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.adapter.AdListUtils;
import app.ads6.RemoteConfig;
import app.ads.manager.AppOpenManager;
import app.ads.screen.AdCallback;
import app.ads.screen.LoadedCallback;
import app.ads.tasks.AdActionTask;
import app.ads2.DialogActionConsumer;
import app.ads2.FullScreenAdCallback;
import app.ads2.FullScreenDialog;
import app.ads3.BlurRunnable;
import holder.ListenerHolder;
import com.norravo.common.ads.adapter.splash.BaseSplashActivity;
import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Optional;

public final class AppOpenAdsManager2 implements AppOpenManager {
    public Context context;
    /**
     * Reported as the ad place in every event and copied into the chosen loader's screenName
     * before each load.
     */
    public String placement;
    /**
     * Set when a load starts, so overlapping loadAd calls complete at once instead of starting a
     * second request.
     */
    public boolean loading;
    /**
     * Raised by showAd just before the ad is displayed; a second showAd while it is set does
     * nothing.
     */
    public boolean showing;
    public AppOpenAdLoader splashLoader;
    public InterstitialAdLoader interstitialLoader;
    /**
     * Wall-clock millis of the last show that passed its checks; starting at 0 lets the first
     * interval check pass with the 30000 ms default.
     */
    public long lastShowTime;
    public FullScreenAd ad;

    public AppOpenAdsManager2() {
    }

    /**
     * Closes the loading dialog only if it is still on screen; any exception from dismiss is
     * logged and swallowed so ad teardown continues.
     */
    public static void dismissDialog(FullScreenDialog fullScreenDialog) {
        if (fullScreenDialog != null && fullScreenDialog.isShowing()) {
            try {
                fullScreenDialog.dismiss();
            } catch (Exception e) {
                Log.e("OpenOrInterAdsManager", "dismissAdDialog: e " + e);
            }
        }
    }

    /**
     * Builds one analytics event tagged with the current placement and pushes it with context,
     * which must already be set.
     */
    public final void logAdEvent(String adEvent, String adType, String adUnitId, double revenue, String currency) {
        AdsEvent data = EventFactory.create();
        data.setAdPlace(this.placement);
        data.setAdEvent(adEvent);
        data.setAdUnitId(adUnitId);
        data.setAdRevenue(revenue);
        data.setCurrency(currency);
        data.setAdType(adType);
        data.push(this.context);
    }

    @Override
    public final void loadAd(AdCallback adCallback) {
        Log.d("OpenOrInterAdsManager", "load ads ");
        FullScreenAd fullScreenAd = this.ad;
        // A ready ad short-circuits and the callback completes at once. The callback must be a
        // LoadedCallback, otherwise these casts throw.
        if (fullScreenAd != null && fullScreenAd.isLoaded()) {
            ((LoadedCallback) adCallback).onComplete();
            return;
        }
        // Example: with the default 30000 ms interval and a show 12000 ms ago, 12000 < 30000, so
        // the else path logs and completes without loading.
        if (Math.abs(System.currentTimeMillis() - this.lastShowTime) >= RemoteConfig.getInstance().getLong(30000L, "time_interval_app_open")) {
            if (this.loading) {
                ((LoadedCallback) adCallback).onComplete();
                return;
            }
            // Marked before the loader runs, so a call arriving meanwhile completes instead of
            // starting a second request.
            this.loading = true;
            // Start time of this load, passed only to the interstitial callback.
            long currentTimeMillis = System.currentTimeMillis();
            if (RemoteConfig.getInstance().getBoolean("load_open_splash_first")) {
                AppOpenAdLoader appOpenAdLoader = this.splashLoader;
                appOpenAdLoader.screenName = this.placement;
                appOpenAdLoader.load(new OpenOrInterLoadCallback(this, (LoadedCallback) adCallback, 0));
                return;
            }
            InterstitialAdLoader interstitialAdLoader = this.interstitialLoader;
            interstitialAdLoader.screenName = this.placement;
            interstitialAdLoader.load(new OpenOrInterTimedLoadCallback(this, currentTimeMillis, (LoadedCallback) adCallback, 0));
            return;
        }
        Log.d("OpenOrInterAdsManager", "The app open ad smaller time open interval.");
        ((LoadedCallback) adCallback).onComplete();
    }

    @Override
    public final void setPlacement(String str) {
        this.placement = "splash";
    }

    @Override
    public final boolean isAdShowing() {
        return this.showing;
    }

    @Override
    public final void showAd(BaseSplashActivity baseSplashActivity, AdCallback adCallback) {
        Log.d("OpenOrInterAdsManager", "showOpenAds: " + adCallback);
        ListenerHolder listenerHolder = new ListenerHolder(baseSplashActivity);
        // Nothing is shown unless the whole process is at least RESUMED; the callback, when
        // non-null, is handed to DialogActionConsumer instead.
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.RESUMED) < 0) {
            Optional.ofNullable(adCallback).ifPresent(new DialogActionConsumer(18));
            return;
        }
        Context applicationContext = ((Activity) listenerHolder.value).getApplicationContext();
        if (this.showing) {
            Log.d("OpenOrInterAdsManager", "The app open ad is already showing.");
            Optional.ofNullable(adCallback).ifPresent(new DialogActionConsumer(18));
            return;
        }
        FullScreenAd fullScreenAd = this.ad;
        if (fullScreenAd == null || !fullScreenAd.isLoaded()) {
            Log.d("OpenOrInterAdsManager", "The app open ad is not ready yet.");
            Optional.ofNullable(adCallback).ifPresent(new DialogActionConsumer(18));
            return;
        }
        Log.d("OpenOrInterAdsManager", "Will show ad. " + adCallback);
        Activity activity = (Activity) listenerHolder.value;
        // If showing or setting up the dialog throws, the error is logged and the ad still goes
        // ahead.
        FullScreenDialog fullScreenDialog = new FullScreenDialog(activity);
        try {
            fullScreenDialog.show();
            AdListUtils.setupDialog(activity, fullScreenDialog);
        } catch (Exception e) {
            Log.e("OpenOrInterAdsManager", "showAdDialog: e " + e);
        }
        ListenerHolder listenerHolder2 = new ListenerHolder(fullScreenDialog);
        FullScreenAd fullScreenAd2 = this.ad;
        String adType = fullScreenAd.getAdType();
        String adUnitId = this.ad.getAdUnitId();
        // Type and unit id are read once here, so the failure handler and both runnables keep this
        // ad's values.
        AdActionTask adActionTask = new AdActionTask(this, fullScreenAd, adCallback, listenerHolder2, 2);
        OpenOrInterShowFailedHandler openOrInterShowFailedHandler = new OpenOrInterShowFailedHandler(this, fullScreenAd, adCallback, adType, adUnitId, listenerHolder2);
        OpenOrInterCallbackRunnable openOrInterCallbackRunnable = new OpenOrInterCallbackRunnable(this, adType, adUnitId, 0);
        OpenOrInterCallbackRunnable openOrInterCallbackRunnable2 = new OpenOrInterCallbackRunnable(this, adType, adUnitId, 1);
        fullScreenAd2.setFullScreenContentCallback(new FullScreenAdCallback(adActionTask, openOrInterShowFailedHandler, openOrInterCallbackRunnable, openOrInterCallbackRunnable2));
        // Set before the ad appears, so another showAd hits the showing guard and the next loadAd
        // measures its interval from now.
        this.showing = true;
        this.lastShowTime = System.currentTimeMillis();
        try {
            // Paid-event wiring is best effort: exceptions are ignored so the show still happens,
            // and the listener is attached only while the ad reports loaded.
            String adSourceName = com.bumptech.glide.d_2.I(this.ad);
            if (this.ad.isLoaded()) {
                ResponseInfo responseInfo = this.ad.getResponseInfo();
                this.ad.setOnPaidEventListener(new AppOpenPaidEventListener(this, applicationContext, adUnitId, adSourceName, adType, responseInfo, 1));
            }
        } catch (Exception unused) {
        }
        // A positive load delay defers the show by that many ms on the main looper via
        // BlurRunnable; otherwise the ad shows at once and the holder is cleared so it no longer
        // references the activity.
        if (this.ad.getLoadDelay() > 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new BlurRunnable(7, this, listenerHolder), this.ad.getLoadDelay());
        } else {
            this.ad.show((Activity) listenerHolder.value);
            listenerHolder.value = null;
        }
    }
}
