/*
 * Adapts seven static MainActivity actions to a Kotlin Function0, so one class serves many
 * callbacks. The index given at construction picks the action, and invoke returns whatever that
 * action returns.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import kotlin.jvm.functions.Function0;

public final class MainValueFunction0Dispatcher implements Function0 {
    public final int caseIndex;
    public final MainActivity activity;

    public MainValueFunction0Dispatcher(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 5 map one to one; any other value, such as 6 or -1, opens the custom
        // position screen.
        switch (caseIndex) {
            case 0:
                return MainActivity.openLanguageSettings(this.activity);
            case 1:
                return MainActivity.openRecorderScreen(this.activity);
            case 2:
                return MainActivity.openNightShift(this.activity);
            case 3:
                return MainActivity.checkAdsOnCreate(this.activity);
            case 4:
                return MainActivity.openCustomControl(this.activity);
            case 5:
                return MainActivity.openBackgroundScreen(this.activity);
            default:
                return MainActivity.openCustomPosition(this.activity);
        }
    }
}
