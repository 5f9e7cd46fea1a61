/*
 * Forwards a switch change with its OsSwitchView and new checked state to NightShiftActivity. Type
 * 0 goes to onScheduleSwitchChanged and any other type to onNightShiftSwitchChanged, returning the
 * handler's result.
 */
package com.elsanor.controlcenter.phone.ios.screen.activity;

import com.norravo.common.osview.view.OsSwitchView;

import kotlin.jvm.functions.Function2;

public final class SwitchChangeListener implements Function2 {
    public final int type;
    public final NightShiftActivity activity;

    public SwitchChangeListener(NightShiftActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int type = this.type;
        OsSwitchView view = (OsSwitchView) o;
        // Unboxing throws NullPointerException if the second argument is null.
        boolean booleanValue = (Boolean) o1;
        switch (type) {
            case 0:
                return NightShiftActivity.onScheduleSwitchChanged(activity, view, booleanValue);
            default:
                return NightShiftActivity.onNightShiftSwitchChanged(activity, view, booleanValue);
        }
    }
}
