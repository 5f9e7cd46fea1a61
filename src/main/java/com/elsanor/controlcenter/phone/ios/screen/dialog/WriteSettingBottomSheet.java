/*
 * Shows a centered dialog built on the shared MultiLayoutHolder layout, setting two of its texts
 * and its image and attaching WriteSettingClickListener to two of its views. onCreateView stores
 * the binding that onViewCreated later reads, and onStart sizes the window each time the dialog
 * shows.
 */
package com.elsanor.controlcenter.phone.ios.screen.dialog;

import app.bindings.MultiLayoutHolder;

import app.dialog.WriteSettingClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class WriteSettingBottomSheet extends BaseDialogFragment {

    public MultiLayoutHolder binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Same holder as NotificationPostedBottomSheet; which views carry text and which take
        // clicks is set in onViewCreated.
        binding = MultiLayoutHolder.inflate(inflater, container);
        ConstraintLayout root = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            params.copyFrom(window != null ? window.getAttributes() : null);
            // A percentage of screen width from the shared integer resource, truncated by integer
            // division.
            params.width = (getResources().getDisplayMetrics().widthPixels
                    * getResources().getInteger(2131427339)) / 100;
            params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
            // No y offset and no cancel setting here, matching the notification sheet rather than
            // the bottom-anchored sheets.
            params.dimAmount = 0.5f;

            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setAttributes(params);
            }

            Window window4 = dialog.getWindow();
            if (window4 != null) {
                window4.setGravity(Gravity.CENTER);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Compared with the notification sheet, view2 and view6 swap roles: here view2 and view5
        // carry text and view6 and view3 take clicks.
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatTextView) binding.view2).setText(getString(2131952340));
        ((AppCompatTextView) binding.view5).setText(getString(2131951837));
        ((ImageView) binding.view4).setImageResource(2131231324);
        // Index 0 goes to view6 and index 1 to view3 within the shared listener class.
        ControlCenterUtils.setSafeClickListener((AppCompatTextView) binding.view6,
                new WriteSettingClickListener(this, 0));

        AppCompatTextView no_thanks_text = (AppCompatTextView) binding.view3;

        ControlCenterUtils.setSafeClickListener(no_thanks_text,
                new WriteSettingClickListener(this, 1));
    }
}
