/*
 * View.OnClickListener that runs a stored Function0 on each click; both branches of the mode
 * switch call the action in the same way.
 */
package com.elsanor.controlcenter.phone.ios.util;

import kotlin.jvm.functions.Function0;

import android.view.View;

public final class OnClickCallback implements View.OnClickListener {
    public final Function0 action;
    public final int mode;

    public OnClickCallback(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                action.invoke();
                return;
            default:
                action.invoke();
                return;
        }
    }
}
