/*
 * Runnable that carries up to four untyped values and performs one of three full-screen ad steps
 * chosen by kind. Kind 2 handles dismissal of the open-or-inter ad, kind 3 the splash-resume
 * timeout, and any other value the resume ad being shown. Each step casts manager and the fields
 * to the types it needs, so a kind with mismatched arguments fails with ClassCastException. Every
 * step clears the ListenerHolder values it used, so the held activity and dialog are released once
 * the step has run.
 */
package app.ads.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdType;
import app.ads.AdsScreenRecorder;
import app.ads.adapter.AdListUtils;
import app.ads.screen.AdCallback;
import app.ads2.DialogActionConsumer;
import app.ads2.FullScreenDialog;
import app.ads4.AppOpenAdsManager2;
import app.ads4.FullScreenAd;
import app.ads4.ResumeAdsManager;
import holder.ListenerHolder;

/**
 * One task class for several full-screen ad steps; kind picks the step and the types the four
 * fields are read as.
 */
public final class AdActionTask implements Runnable {
    public final Object manager;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public AdActionTask(Object manager, Object first, Object second, Object third, int kind) {
        this.manager = manager;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2: {
                // The open-or-inter ad was dismissed: the ad is used up, the caller goes on and the
                // loading dialog behind the ad is closed once.
                AppOpenAdsManager2 openOrInter = (AppOpenAdsManager2) this.manager;
                FullScreenAd ad = (FullScreenAd) this.first;
                // Detaching the content callback and clearing ad and showing leave the manager
                // holding no ad and not showing.
                ad.setFullScreenContentCallback(null);
                openOrInter.ad = null;
                openOrInter.showing = false;
                Log.d("OpenOrInterAdsManager", "onAdDismissedFullScreenContent.");
                // Optional skips a null callback; otherwise DialogActionConsumer(18) receives it.
                Optional.ofNullable((AdCallback) this.second).ifPresent(new DialogActionConsumer(18));
                ListenerHolder dialogRef = (ListenerHolder) this.third;
                AppOpenAdsManager2.dismissDialog((FullScreenDialog) dialogRef.value);
                // Clearing the holder means a second run passes null to dismissDialog.
                dialogRef.value = null;
                return;
            }
            case 3: {
                // The splash-resume wait ran out. Whichever of this task and ResumeShowCallback
                // runs first claims the started flag; showAd shows the ad if it loaded meanwhile,
                // and otherwise closes the loading dialog.
                ResumeAdsManager resume = (ResumeAdsManager) this.manager;
                AtomicBoolean started = (AtomicBoolean) this.first;
                ListenerHolder activityRef = (ListenerHolder) this.second;
                ListenerHolder dialogRef = (ListenerHolder) this.third;
                // getAndSet makes the timeout act at most once, and only if the flag was still
                // unclaimed.
                if (!started.getAndSet(true)) {
                    Log.d("ResumeAdsManagerImpl", "loadAndShowResumeAds: timeout");
                    resume.showAd((Activity) activityRef.value, true, (Dialog) dialogRef.value);
                }
                // The references are dropped whether or not this task won, so a losing timeout
                // also releases the activity and dialog.
                activityRef.value = null;
                dialogRef.value = null;
                return;
            }
            default: {
                // Kind 4: the resume ad is on screen. It is recorded and logged, and the loading
                // dialog behind it is no longer needed.
                ResumeAdsManager resume = (ResumeAdsManager) this.manager;
                ListenerHolder dialogRef = (ListenerHolder) this.first;
                String adType = (String) this.second;
                String unitId = (String) this.third;
                // Any ad type other than the exact string interstitial, null included, is recorded
                // as APP_OPEN, because equals is called on the constant.
                AdsScreenRecorder.onFullScreenAdShown("interstitial".equals(adType) ? AdType.INTER : AdType.APP_OPEN);
                Log.d("ResumeAdsManagerImpl", "onAdShowedFullScreenContent.");
                resume.logAdEvent("ad_show", adType, unitId, 0.0d, "");
                // dismissDialog ignores a null or hidden dialog, so a dialog already closed
                // elsewhere causes no error.
                AdListUtils.dismissDialog((Dialog) dialogRef.value);
                dialogRef.value = null;
            }
        }
    }
}
