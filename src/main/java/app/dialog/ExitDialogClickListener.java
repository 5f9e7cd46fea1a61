/*
 * Handles the two buttons of the exit bottom sheet as a Kotlin Function1 whose argument is ignored
 * and whose result is always Unit. Type 0 logs the click and finishes the host activity; every
 * other type notifies the sheet's dismiss listener, logs the click and dismisses the sheet.
 */
package app.dialog;

import kotlin.Unit;

import android.content.Context;

import com.elsanor.controlcenter.phone.ios.screen.dialog.ExitAppBottomSheet;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import kotlin.jvm.functions.Function1;

/**
 * ExitAppBottomSheet btn_yes, btn_cancel
 */
public final class ExitDialogClickListener implements Function1 {
    public final int type;
    public final ExitAppBottomSheet sheet;

    public ExitDialogClickListener(ExitAppBottomSheet exitAppBottomSheet, int type) {
        this.type = type;
        this.sheet = exitAppBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            default:
                // btn_cancel
                ExitAppBottomSheet exitAppBottomSheet = this.sheet;
                // The listener is told before the click is logged and the sheet is dismissed; a
                // null listener is skipped.
                DismissCallback dismissCallback = exitAppBottomSheet.listener;
                if (dismissCallback != null) {
                    dismissCallback.onCallDismissButton();
                }

                Context context = exitAppBottomSheet.getContext();
                if (context != null) {
                    ControlCenterUtils.logEvent(context, "click", "btn_cancel", "dialog_exit");
                }

                exitAppBottomSheet.dismiss();
                return Unit.INSTANCE;

            case 0:
                // btn_yes
                ExitAppBottomSheet exitAppBottomSheet2 = this.sheet;
                Context context2 = exitAppBottomSheet2.getContext();
                if (context2 != null) {
                    ControlCenterUtils.logEvent(context2, "click", "btn_yes", "dialog_exit");
                }

                // requireActivity throws IllegalStateException when the sheet is not attached; the
                // sheet itself is not dismissed on this path.
                exitAppBottomSheet2.requireActivity().finish();
                return Unit.INSTANCE;
        }
    }
}
