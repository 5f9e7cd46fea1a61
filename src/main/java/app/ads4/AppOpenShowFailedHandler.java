/*
 * Handles an app open ad that failed to show. It detaches the content callback, drops the
 * manager's ad and showing flag, and lets the caller's flow continue. It then logs ad_show_failed
 * and dismisses the loading dialog shared through the holder.
 */
package app.ads4;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.ads.screen.AdCallback;
import app.ads2.DialogActionConsumer;
import app.ads2.FullScreenDialog;

import com.google.android.gms.ads.AdError;

import holder.ListenerHolder;

public final class AppOpenShowFailedHandler implements Observer {
    public final AppOpenAdsManager appOpenManager;
    public final FullScreenAd ad;
    public final AdCallback callback;
    public final String adUnitId;
    public final ListenerHolder onDismiss;

    public AppOpenShowFailedHandler(AppOpenAdsManager appOpenManager, FullScreenAd ad, AdCallback callback, String adUnitId, ListenerHolder onDismiss) {
        this.appOpenManager = appOpenManager;
        this.ad = ad;
        this.callback = callback;
        this.adUnitId = adUnitId;
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onChanged(Object adError) {
        AdError error = (AdError) adError;
        AppOpenAdsManager manager = appOpenManager;
        manager.getClass();
        // Detaching first stops this ad from delivering any further content callbacks.
        ad.setFullScreenContentCallback(null);
        // With appOpenAd null and isShowing false, the next loadAd fetches a new ad and showAd is
        // no longer refused. lastShownTime is left as set, so the interval still counts from this
        // attempt.
        manager.appOpenAd = null;
        manager.isShowing = false;
        Log.d("OpenAdsManagerImpl", "onAdFailedToShowFullScreenContent: ");
        java.util.Optional.ofNullable(callback).ifPresent(new DialogActionConsumer(18));
        manager.logAdEvent("ad_show_failed", adUnitId, 0.0, "");
        ListenerHolder dialogRef = onDismiss;
        AppOpenAdsManager.dismissDialog((FullScreenDialog) dialogRef.value);
        // Clearing the holder leaves nothing for another handler to dismiss a second time.
        dialogRef.value = null;
    }
}
