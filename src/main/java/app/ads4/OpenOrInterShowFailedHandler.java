/*
 * Handles an AppOpenAdsManager2 ad that failed to show. It detaches the content callback, clears
 * the manager's ad and showing flag, and lets the caller continue if one was given. It then logs
 * ad_show_failed with the duration and dismisses the loading dialog held in the shared holder.
 */
package app.ads4;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.ads.screen.AdCallback;
import app.ads2.DialogActionConsumer;
import app.ads2.FullScreenDialog;

import com.google.android.gms.ads.AdError;

import holder.ListenerHolder;

public final class OpenOrInterShowFailedHandler implements Observer {
    public final AppOpenAdsManager2 manager;
    public final FullScreenAd ad;
    public final AdCallback callback;
    public final String adUnitId;
    public final String duration;
    public final ListenerHolder dialogHolder;

    public OpenOrInterShowFailedHandler(AppOpenAdsManager2 manager, FullScreenAd ad, AdCallback callback, String adUnitId, String duration, ListenerHolder dialogHolder) {
        this.manager = manager;
        this.ad = ad;
        this.callback = callback;
        this.adUnitId = adUnitId;
        this.duration = duration;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onChanged(Object adError) {
        AdError error = (AdError) adError;
        AppOpenAdsManager2 manager = this.manager;
        manager.getClass();

        ad.setFullScreenContentCallback(null);
        // With ad null and showing false, the manager is free to load and show another ad.
        manager.ad = null;
        manager.showing = false;

        Log.d("OpenOrInterAdsManager", "onAdFailedToShowFullScreenContent: ");
        java.util.Optional.ofNullable(callback).ifPresent(new DialogActionConsumer(18));
        manager.logAdEvent("ad_show_failed", adUnitId, duration, 0.0, "");

        ListenerHolder dialogRef = dialogHolder;
        AppOpenAdsManager2.dismissDialog((FullScreenDialog) dialogRef.value);
        // Emptying the holder means no other handler will try to dismiss the same dialog again.
        dialogRef.value = null;
    }
}
