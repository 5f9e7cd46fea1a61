/*
 * No-argument callback for PreviewBackgroundActivity whose behavior is fixed by the type given at
 * construction. Type 0 shows a download-failure toast; every other type calls the activity's
 * updateBg. Each path returns Unit.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ErrorCallback implements Function0 {
    public final int type;
    public final PreviewBackgroundActivity activity;

    public ErrorCallback(PreviewBackgroundActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                ControlCenterUtils.showToast(activity, "Failed to download file");
                return Unit.INSTANCE;
            case 1:
                activity.updateBg();
                return Unit.INSTANCE;
            // Type 1 and any unlisted type behave the same.
            default:
                activity.updateBg();
                return Unit.INSTANCE;
        }
    }
}
