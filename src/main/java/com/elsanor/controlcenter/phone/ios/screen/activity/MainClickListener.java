/*
 * Routes a view click to one of two static MainActivity handlers, chosen by the index fixed at
 * construction.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.view.View;

public final class MainClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Index 0 calls the refund handler; every other value, negatives included, goes to the
        // tooltip-dismiss handler.
        switch (caseIndex) {
            case 0:
                MainActivity.onRefundClick(this.activity, view);
                break;
            default:
                MainActivity.onTooltipDismissClick(this.activity, view);
                break;
        }
    }
}
