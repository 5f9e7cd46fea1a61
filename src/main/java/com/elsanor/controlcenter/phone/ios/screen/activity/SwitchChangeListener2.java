/*
 * Switch-toggle callback for the background activity. It forwards the switch view and its new
 * checked state to one of two handlers, chosen by the id fixed at construction.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import com.norravo.common.osview.view.OsSwitchView;

import kotlin.jvm.functions.Function2;

public final class SwitchChangeListener2 implements Function2 {

    public final int listenerId;

    public final BackgroundActivity activity;

    public SwitchChangeListener2(BackgroundActivity backgroundActivity, int listenerId) {
        this.listenerId = listenerId;
        this.activity = backgroundActivity;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int listenerId = this.listenerId;
        OsSwitchView osSwitchView = (OsSwitchView) obj;
        // The second argument must be a Boolean. A null or another type makes unboxing throw
        // before any handler runs.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        switch (listenerId) {
            case 0:
                return BackgroundActivity.onBlurSwitchChanged(this.activity, osSwitchView, booleanValue);
            default:
                return BackgroundActivity.onImageSwitchChanged(this.activity, osSwitchView, booleanValue);
        }
    }
}
