/*
 * Adapts a view click into one of two background-activity handlers, picked by the id fixed at
 * construction.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BackgroundViewAction implements Function1 {

    public final int actionId;

    public final BackgroundActivity activity;

    public BackgroundViewAction(BackgroundActivity backgroundActivity, int actionId) {
        this.actionId = actionId;
        this.activity = backgroundActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 goes to the back handler. Every other id, not just 1, goes to the change-background
        // handler, which receives the clicked view; the handler's result is returned.
        switch (this.actionId) {
            case 0:
                return BackgroundActivity.onBackClicked(this.activity, (View) obj);
            default:
                return BackgroundActivity.onChangeBackgroundClicked(this.activity, (View) obj);
        }
    }
}
