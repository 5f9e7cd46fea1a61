/*
 * Completion callback for the splash-resume load that shows the ad at most once, cancels whatever
 * is still posted to its handler, and then releases its activity and dialog references.
 */
package app.ads4;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;

import app.ads.screen.AdCallback;
import holder.ListenerHolder;

import java.util.concurrent.atomic.AtomicBoolean;

// Callback used when loading resume ad in splash flow
public final class ResumeShowCallback implements AdCallback {
    /**
     * Shared with the delayed task posted alongside; once set, later completions do nothing.
     */
    public final AtomicBoolean started;
    public final ListenerHolder activityRef;
    public final ResumeAdsManager manager;
    public final ListenerHolder dialogRef;
    public final Handler handler;

    public ResumeShowCallback(
            ResumeAdsManager resumeAdsManager,
            AtomicBoolean atomicBoolean,
            Handler handler,
            ListenerHolder listenerHolder,
            ListenerHolder listenerHolder2) {
        this.manager = resumeAdsManager;
        this.started = atomicBoolean;
        this.handler = handler;
        this.activityRef = listenerHolder;
        this.dialogRef = listenerHolder2;
    }

    @Override
    public final void onComplete() {
        ResumeAdsManager resumeAdsManager = this.manager;
        if (!this.started.get()) {
            resumeAdsManager.trackSplashResume("start_show", true);
            this.started.set(true);
            // Clears every pending callback on the shared handler, including the delayed task
            // posted with the same flag, then shows with interstitials allowed.
            this.handler.removeCallbacksAndMessages(null);
            resumeAdsManager.showAd(
                    (Activity) this.activityRef.value,
                    true,
                    (Dialog) this.dialogRef.value);
            // Emptied after the show, so neither this callback nor the delayed task sharing the
            // holders keeps the activity or dialog.
            this.dialogRef.value = null;
            this.activityRef.value = null;
        }
    }
}
