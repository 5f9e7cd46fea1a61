/*
 * Click handler that logs a cross-promotion click and then opens origin, as an app package for
 * variant 0 or as a link for any other value. It passes both a launch context and the stored
 * context to NativeAdHelper, and ends each click by calling setSkipNextResume on the resume
 * manager.
 */
package com.norravo.common.launcher.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads6.AdManager;

public final class RemoveAdsClickListener implements View.OnClickListener {
    public final int variant;
    public final String placement;
    public final String eventName;
    public final Activity activity;
    public final String origin;
    public final Context context;

    public RemoveAdsClickListener(String placement, String eventName, Activity activity, String origin, Context context, int variant) {
        this.variant = variant;
        this.placement = placement;
        this.eventName = eventName;
        this.activity = activity;
        this.origin = origin;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                NativeAdHelper.logAdCrossClick(view.getContext(), this.placement, this.eventName);
                // The stored activity is preferred; when it is null, the clicked view's context is
                // used to launch instead.
                Context launchContext = this.activity;
                if (launchContext == null) {
                    launchContext = view.getContext();
                }
                NativeAdHelper.openAppPackage(launchContext, this.context, this.origin);
                AdManager.getInstance().getResumeManager().setSkipNextResume();
                return;
            default:
                // Same steps as variant 0, except that openLink replaces openAppPackage.
                NativeAdHelper.logAdCrossClick(view.getContext(), this.placement, this.eventName);
                Context launchContext2 = this.activity;
                if (launchContext2 == null) {
                    launchContext2 = view.getContext();
                }
                NativeAdHelper.openLink(launchContext2, this.context, this.origin);
                AdManager.getInstance().getResumeManager().setSkipNextResume();
                return;
        }
    }
}
