/*
 * Adapts eleven static MainActivity view handlers to a Kotlin Function1 that takes the clicked
 * view. The index given at construction selects the handler, and each invoke passes the activity
 * and the view on, returning the handler's result unchanged.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class MainViewFunction1Dispatcher implements Function1 {
    /**
     * Fixed at construction; it selects the same handler for every call.
     */
    public final int caseIndex;
    public final MainActivity activity;

    public MainViewFunction1Dispatcher(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        // Cases 0 to 9 map one to one; any other index, such as 10 or -1, runs the rate handler.
        // The argument is cast to View, so a non-View argument throws ClassCastException.
        switch (caseIndex) {
            case 0:
                return MainActivity.onPermissionButtonClick(this.activity, (View) view);
            case 1:
                return MainActivity.onDownOtherAppsClick(this.activity, (View) view);
            case 2:
                return MainActivity.onRemoveAdsClick(this.activity, (View) view);
            case 3:
                return MainActivity.onEnableControlClick(this.activity, (View) view);
            case 4:
                return MainActivity.onRequestPermissionClick(this.activity, (View) view);
            case 5:
                return MainActivity.onBackgroundTooltipClick(this.activity, (View) view);
            case 6:
                return MainActivity.onCustomPositionClick(this.activity, (View) view);
            case 7:
                return MainActivity.onCustomizeControllersClick(this.activity, (View) view);
            case 8:
                return MainActivity.onAllowAutoStartClick(this.activity, (View) view);
            case 9:
                return MainActivity.onTermsClick(this.activity, (View) view);
            default:
                return MainActivity.onRateClick(this.activity, (View) view);
        }
    }
}
