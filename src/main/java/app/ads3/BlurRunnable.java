/*
 * Runs once after a delay: shows the manager's ad on the activity held in the holder when both are
 * still set, then clears the holder in every case.
 */
package app.ads3;

import android.app.Activity;

import app.ads4.AppOpenAdsManager2;
import holder.ListenerHolder;

/**
 * Kind 7 (the only one built): the delayed show of the open-or-inter ad, for ads that ask for a
 * load delay. The activity reference is released after the show.
 */
public final class BlurRunnable implements Runnable {
    public final int kind;
    public final AppOpenAdsManager2 manager;
    public final ListenerHolder activityHolder;

    public BlurRunnable(int kind, AppOpenAdsManager2 manager, ListenerHolder activityHolder) {
        this.kind = kind;
        this.manager = manager;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void run() {
        // The ad or the activity may be gone by the end of the delay; then nothing is shown.
        if (manager.ad != null && activityHolder.value != null) {
            manager.ad.show((Activity) activityHolder.value);
        }
        // Cleared even when nothing was shown, so the holder stops referencing the activity after
        // this run and a repeated run shows nothing.
        activityHolder.value = null;
    }
}
