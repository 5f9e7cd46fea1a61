/*
 * Runnable with two modes for ResumeAdsManager: mode 0 runs on ad dismissal and mode 1 performs
 * the delayed show. The holder carries a dialog in mode 0 and an activity in mode 1, whatever its
 * field name says.
 */
package app.ads4;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import app.ads.adapter.AdListUtils;
import app.ads6.AdManager;
import app.ads6.RemoteConfig;
import app.ads2.AdsActionConsumer;
import holder.ListenerHolder;

import java.util.Optional;

public final class ResumeTask implements Runnable {
    public final ResumeAdsManager manager;
    public final ListenerHolder dialogRef;
    public final int mode;

    public ResumeTask(ResumeAdsManager manager, ListenerHolder listenerHolder,
            int mode) {
        this.mode = mode;
        this.manager = manager;
        this.dialogRef = listenerHolder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Clearing ad and showing lets the next load and show proceed, while the interval
                // still counts from lastShowTime.
                manager.ad = null;
                manager.showing = false;
                Log.d("ResumeAdsManagerImpl", "onAdDismissedFullScreenContent.");
                RemoteConfig.getInstance().getBoolean("disable_ads_resume");
                AdManager.getInstance().getShowConfig().onAdDismissed();
                AdListUtils.dismissDialog((Dialog) dialogRef.value);
                // Dropping the dialog after dismissal keeps the shared holder from holding it.
                dialogRef.value = null;
                break;
            default:
                // Does nothing if the activity reference was cleared; otherwise it goes to
                // AdsActionConsumer mode 1 with the manager and holder.
                Optional.ofNullable((Activity) dialogRef.value).ifPresent(new AdsActionConsumer(1, manager, dialogRef));
                break;
        }
    }
}
