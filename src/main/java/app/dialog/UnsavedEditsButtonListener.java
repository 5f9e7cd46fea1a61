/*
 * Serves as a Kotlin Function1 click callback for an UnsavedEditsBottomSheet, and the button type
 * fixed at construction picks the save or the cancel path. Both paths log a click against
 * dialog_unsaved_edits, but only when the sheet still returns a Context. The save path hands off
 * to the sheet's listener and leaves the sheet open. The cancel path only dismisses the sheet.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import com.elsanor.controlcenter.phone.ios.screen.dialog.UnsavedEditsBottomSheet;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

/* Click handler for the unsaved edits sheet: type 0 saves, any other type cancels. */
public final class UnsavedEditsButtonListener implements Function1 {
    public final UnsavedEditsBottomSheet sheet;
    public final int buttonType;

    public UnsavedEditsButtonListener(UnsavedEditsBottomSheet unsavedEditsBottomSheet, int i) {
        this.buttonType = i;
        this.sheet = unsavedEditsBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.buttonType) {
            case 0:
                // Throws if the clicked view is null, which keeps the non-null contract of the
                // Kotlin lambda parameter.
                Intrinsics.checkNotNullParameter(view, "it");
                UnsavedEditsBottomSheet unsavedEditsBottomSheet = this.sheet;
                Context context = unsavedEditsBottomSheet.getContext();
                // getContext can return null; in that case only the logging is skipped and the
                // save action still runs.
                if (context != null) {
                    ControlCenterUtils.logEvent(context, "click", "btn_yes", "dialog_unsaved_edits");
                }
                UnsavedEditsListener unsavedEditsListener = unsavedEditsBottomSheet.listener;
                // With no listener set, a save click only logs.
                if (unsavedEditsListener != null) {
                    unsavedEditsListener.onButtonSave();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                UnsavedEditsBottomSheet cancelledSheet = this.sheet;
                Context cancelContext = cancelledSheet.getContext();
                if (cancelContext != null) {
                    ControlCenterUtils.logEvent(cancelContext, "click", "btn_cancel", "dialog_unsaved_edits");
                }
                // Unlike the save path, this one closes the sheet itself.
                cancelledSheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
