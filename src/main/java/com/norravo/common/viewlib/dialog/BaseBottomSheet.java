/*
 * A base class for bottom-sheet dialog fragments: once the fragment's view is created, it finds
 * the sheet view inside the dialog and attaches a window-insets listener to it through a helper.
 */
package com.norravo.common.viewlib.dialog;

import app.dispatch.ActionDispatcher;

import app.runnables.ViewInsetsHelper;
import app.runnables.ViewCompatHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.WeakHashMap;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
    public final float heightRatio;

    public BaseBottomSheet() {
        heightRatio = 0.95F;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The sheet is looked up in the dialog rather than in the fragment's view; if there is
            // no dialog or no such view, no listener is attached.
            View sheet = dialog.findViewById(2131362102);
            if (sheet != null) {
                ActionDispatcher insetsListener = new ActionDispatcher(this, 15);
                WeakHashMap viewMap = ViewCompatHelper.viewMap;
                ViewInsetsHelper.setInsetsListener(sheet, insetsListener);
            }
        }
    }
}
