/*
 * Runs a stored callback through one of four activities' static helpers once an ad callback
 * reports completion; the integer given at construction chooses the helper.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import app.ads.screen.AdCallback;

import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements AdCallback {

    public final int actionId;

    public final Function0 callback;

    public ActionDispatcher(Function0 function0, int actionId) {
        this.actionId = actionId;
        this.callback = function0;
    }

    @Override // app.ads.screen.AdCallback
    public final void onComplete() {
        // Ids 0, 1 and 2 each pick their own helper; any other value, negative ones included,
        // falls through to the preview helper.
        switch (this.actionId) {
            case 0:
                BackgroundActivity.runAction(this.callback);
                return;
            case 1:
                BackgroundImageActivity.runAction(this.callback);
                return;
            case 2:
                CustomControlActivity.invokeCallback(this.callback);
                return;
            default:
                PreviewBackgroundActivity.runCallback(this.callback);
                return;
        }
    }
}
