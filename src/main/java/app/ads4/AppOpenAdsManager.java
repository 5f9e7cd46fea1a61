/*
 * Loads and shows the splash app open ad and logs its events. loadAd either reuses a loaded ad or,
 * once enough time has passed since the last show, asks AppOpenAdLoader for a new one. showAd puts
 * up a FullScreenDialog, installs callbacks that clear appOpenAd once the ad shows and reset
 * isShowing if it fails to show, attaches a paid-event listener and then shows the ad. isShowing,
 * lastShownTime and appOpenAd are shared with those callbacks. appOpenAdLoader and context must be
 * set before loadAd or any event logging runs.
 */
package app.ads4;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import app.ads.screen.AdCallback;
import app.ads.screen.LoadedCallback;
import app.ads2.DialogActionConsumer;
import app.ads2.FullScreenAdCallback;
import app.ads2.FullScreenDialog;
import ads.interstitial.AdLoadedHandler;
import callbacks.AdDismissHandler;
import app.ads6.RemoteConfig;
import holder.ListenerHolder;
import splash.SplashAdManager;
import app.ads.adapter.AdListUtils;

import com.norravo.common.ads.adapter.splash.BaseSplashActivity;
import com.quaravex.eventlog.lib.data.AdsEvent;
import com.quaravex.eventlog.lib.data.EventFactory;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Optional;

public final class AppOpenAdsManager implements SplashAdManager {
    public Context context;
    public FullScreenAd appOpenAd;
    /**
     * Set just before showing. It makes a second showAd return early, and the show-failed handler
     * resets it.
     */
    public boolean isShowing;
    /**
     * Epoch milliseconds of the last show request. It starts at 0, so the first loadAd is never
     * held back by the interval.
     */
    public long lastShownTime;
    public String screenName;
    public AppOpenAdLoader appOpenAdLoader;

    /**
     * Dismisses only a dialog that is still showing, and logs instead of throwing if dismissal
     * fails, so the caller is never interrupted.
     */
    public static void dismissDialog(FullScreenDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                Log.e("OpenAdsManagerImpl", "dismissAdDialog: e " + e);
            }
        }
    }

    /**
     * The show and click paths pass 0.0 and an empty currency; only the paid path supplies real
     * values.
     */
    public final void logAdEvent(String adEvent, String adUnitId, double revenue, String currencyCode) {
        AdsEvent event = EventFactory.createAdsEvent();
        event.setAdPlace(screenName);
        event.setAdEvent(adEvent);
        event.setAdUnitId(adUnitId);
        event.setCurrency(currencyCode);
        event.setAdRevenue(revenue);
        event.setAdType("openAd");

        event.push(context);
    }

    @Override
    public final void loadAd(AdCallback callback) {
        Log.d("OpenAdsManagerImpl", "load ads ");
        FullScreenAd ad = appOpenAd;
        if (ad != null && ad.isLoaded()) {
            // The callback must be a LoadedCallback; any other AdCallback fails this cast here and
            // on the paths below.
            LoadedCallback loadedCallback = (LoadedCallback) callback;

            loadedCallback.onComplete();

            return;
        }
        RemoteConfig c = RemoteConfig.getInstance();
        // Example: with an interval of 30000 ms and a show 10 s ago, 10000 is below 30000, so
        // nothing loads and the callback completes at once. Math.abs keeps the gap positive if the
        // clock moved back.
        long intervalTime = c.getLong(30000L, "time_interval_app_open");
        if (Math.abs(System.currentTimeMillis() - lastShownTime) >= intervalTime) {
            AppOpenAdLoader appOpenAdLoader = this.appOpenAdLoader;
            appOpenAdLoader.screenName = screenName;
            appOpenAdLoader.load(new AdLoadedHandler(2, this, (LoadedCallback) callback));
            return;
        }
        Log.d("OpenAdsManagerImpl", "The app open ad smaller time open interval.");
        ((LoadedCallback) callback).onComplete();
    }

    @Override
    public final void setPlacement(String str) {
        // The argument is not used; this manager tags its events as splash.
        this.screenName = "splash";
    }

    @Override
    public final boolean isAdShowing() {
        return this.isShowing;
    }

    @Override
    public final void showAd(BaseSplashActivity activity, AdCallback callback) {
        Log.d("OpenAdsManagerImpl", "showOpenAds: " + callback);
        final Context applicationContext = activity.getApplicationContext();
        if (this.isShowing) {
            Log.d("OpenAdsManagerImpl", "The app open ad is already showing.");
            // When the ad is busy, the caller's flow still continues through the consumer, but
            // only if a callback was given.
            Optional.ofNullable(callback).ifPresent(new DialogActionConsumer(18));
            return;
        }
        final FullScreenAd appOpenAdCopy = this.appOpenAd;
        if (appOpenAdCopy == null || !appOpenAdCopy.isLoaded()) {
            Log.d("OpenAdsManagerImpl", "The app open ad is not ready yet.");
            Optional.ofNullable(callback).ifPresent(new DialogActionConsumer(18));
            return;
        }
        Log.d("OpenAdsManagerImpl", "Will show ad. " + callback);
        Dialog dialog = new FullScreenDialog(activity);
        try {
            dialog.show();
            // Dialog failures are logged rather than thrown, so the ad is still shown without its
            // backdrop.
            AdListUtils.setupDialog(activity, dialog);
        } catch (Exception e) {
            Log.e("OpenAdsManagerImpl", "showAdDialog: e " + e);
        }
        // The dialog sits in a holder so that whichever handler runs first can dismiss it and
        // clear the reference.
        final ListenerHolder atomicReferenceLoadingDialog = new ListenerHolder(dialog);
        String adUnitId = appOpenAdCopy.getAdUnitId();
        AdDismissHandler dismissHandler = new AdDismissHandler(this, appOpenAdCopy, callback, atomicReferenceLoadingDialog, 1);

        AppOpenShowFailedHandler appOpenShowFailedHandler = new AppOpenShowFailedHandler(this, appOpenAdCopy, callback, adUnitId, atomicReferenceLoadingDialog);

        // Id 0 runs when the ad is shown and id 1 on a click.
        AppOpenCallbackRunnable appOpenCallbackRunnable = new AppOpenCallbackRunnable(this, adUnitId, 0);
        AppOpenCallbackRunnable appOpenCallbackRunnable2 = new AppOpenCallbackRunnable(this, adUnitId, 1);
        appOpenAdCopy.setFullScreenContentCallback(new FullScreenAdCallback(dismissHandler, appOpenShowFailedHandler, appOpenCallbackRunnable, appOpenCallbackRunnable2));
        this.isShowing = true;
        // Both fields are set before show, so a showAd arriving in the meantime is refused and
        // loadAd's interval counts from this request.
        this.lastShownTime = System.currentTimeMillis();

        // Any exception while attaching the paid listener is ignored, so the ad is still shown.
        try {
            String adSource = com.bumptech.glide.d_2.I(this.appOpenAd);
            ResponseInfo responseInfo = this.appOpenAd.getResponseInfo();
            String adFormat = this.appOpenAd.getAdType();
            this.appOpenAd.setOnPaidEventListener(new AppOpenPaidEventListener(this, applicationContext, adUnitId, adSource, adFormat, responseInfo, 0));
        } catch (Exception e) {

        }
        this.appOpenAd.show(activity);
    }
}
