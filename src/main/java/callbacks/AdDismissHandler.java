/*
 * Handles the end of an app-open ad. It detaches the ad, resets the manager so it no longer holds
 * or shows an ad, lets the waiting caller go on, and closes the loading dialog that was kept in
 * dialogHolder.
 */
package callbacks;

import android.util.Log;

import java.util.Optional;

import app.ads.screen.AdCallback;
import app.ads2.DialogActionConsumer;
import app.ads2.FullScreenDialog;
import app.ads4.AppOpenAdsManager;
import app.ads4.FullScreenAd;
import holder.ListenerHolder;

/**
 * Runs when the splash app-open ad is dismissed (kind 1, the only one built): the ad is used up,
 * the caller goes on, and the loading dialog is closed once.
 */
public final class AdDismissHandler implements Runnable {
    public final AppOpenAdsManager manager;
    public final FullScreenAd ad;
    public final AdCallback callback;
    public final ListenerHolder dialogHolder;
    public final int kind;

    public AdDismissHandler(AppOpenAdsManager manager, FullScreenAd ad, AdCallback callback, ListenerHolder dialogHolder, int kind) {
        this.manager = manager;
        this.ad = ad;
        this.callback = callback;
        this.dialogHolder = dialogHolder;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Detached first, so no later signal from this ad reaches the manager.
        ad.setFullScreenContentCallback(null);
        // appOpenAd is cleared so the manager drops the used ad, and isShowing is cleared so it no
        // longer reports an ad on screen.
        manager.appOpenAd = null;
        manager.isShowing = false;
        Log.d("OpenAdsManagerImpl", "onAdDismissedFullScreenContent.");
        // ofNullable skips a null callback, so DialogActionConsumer kind 18 is applied only when a
        // caller waits.
        Optional.ofNullable(callback).ifPresent(new DialogActionConsumer(18));
        AppOpenAdsManager.dismissDialog((FullScreenDialog) dialogHolder.value);
        // The holder is emptied after the dismiss, so it no longer keeps the closed dialog.
        dialogHolder.value = null;
    }
}
