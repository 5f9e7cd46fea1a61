/*
 * No-argument callback whose id selects one of five custom-control actions. Ids 0 to 2 forward to
 * static helpers on the activity, while id 3 and the default branch act on the activity directly.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CustomControlCallback implements Function0 {

    public final int callbackId;

    public final CustomControlActivity activity;

    public CustomControlCallback(CustomControlActivity customControlActivity, int callbackId) {
        this.callbackId = callbackId;
        this.activity = customControlActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.callbackId) {
            case 0:
                return CustomControlActivity.finishWithResult(this.activity);
            case 1:
                return CustomControlActivity.onTopBarBackClicked(this.activity);
            case 2:
                return CustomControlActivity.finishAfterSave(this.activity);
            // Saving happens before the interstitial is requested, so the data is stored whatever
            // the ad does. The click is logged after the ad call has been issued.
            case 3: {
                CustomControlActivity customControlActivity = this.activity;
                customControlActivity.save();
                // Callback 4 sends the result and closes the screen once the ad is done.
                customControlActivity.showInterAds(new CustomControlCallback(customControlActivity, 4));
                ControlCenterUtils.logEvent(customControlActivity, "click", "btn_save", customControlActivity.getScreen());
                return Unit.INSTANCE;
            }
            // Reached for id 4 and for any other unmatched id. The result is sent before finish,
            // so the caller receives it.
            default: {
                CustomControlActivity customControlActivity = this.activity;
                customControlActivity.sendDataResult();
                customControlActivity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
