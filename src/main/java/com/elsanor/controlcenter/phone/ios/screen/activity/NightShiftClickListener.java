/*
 * Routes clicks to NightShiftActivity's static handlers using a type fixed at construction. 0 goes
 * to the back-button handler and 1 to the start-time handler.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.view.View;

public final class NightShiftClickListener implements View.OnClickListener {
    public final int type;
    public final NightShiftActivity activity;

    public NightShiftClickListener(NightShiftActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                NightShiftActivity.onBackButtonClicked(activity, view);
                return;
            case 1:
                NightShiftActivity.onStartTimeClicked(activity, view);
                return;
            // Any type other than 0 or 1 reaches the end-time handler.
            default:
                NightShiftActivity.onEndTimeClicked(activity, view);
                return;
        }
    }
}
