/*
 * Shows a non-cancelable sheet at the bottom of the screen with two text buttons, sized and placed
 * like the exit sheet. On attach the host is cast to UnsavedEditsListener, and it is released on
 * detach. onCreateView checks four required children before creating the UnsavedEditsBinding.
 * onViewCreated then uses that binding to attach UnsavedEditsButtonListener to the two buttons.
 */
package com.elsanor.controlcenter.phone.ios.screen.dialog;

import app.dialog.UnsavedEditsButtonListener;
import app.dialog.UnsavedEditsListener;

import app.preference.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.UnsavedEditsBinding;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class UnsavedEditsBottomSheet extends BaseDialogFragment {

    /**
     * Host callback from onAttach; null when the host does not implement UnsavedEditsListener, and
     * cleared again in onDetach.
     */
    public UnsavedEditsListener listener;
    public UnsavedEditsBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            listener = (UnsavedEditsListener) context;
        } catch (Exception e) {
            ControlCenterUtils.showToast(context, String.valueOf(2131951925));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558506, container, false);
        // Each required child is looked up in turn; the first missing one is reported below
        int missingId = 2131362047;
        AppCompatTextView firstText = (AppCompatTextView) UiHelper.findChildViewById(2131362047, view);
        if (firstText != null) {
            missingId = 2131362049;
            AppCompatTextView secondText = (AppCompatTextView) UiHelper.findChildViewById(2131362049, view);
            if (secondText != null) {
                missingId = 2131362253;
                // The third and fourth children are checked for presence only; the binding stores
                // the root and the two buttons.
                if ((AppCompatTextView) UiHelper.findChildViewById(2131362253, view) != null) {
                    missingId = 2131362795;
                    if ((AppCompatTextView) UiHelper.findChildViewById(2131362795, view) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new UnsavedEditsBinding(root, firstText, secondText, 4);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // The message names the first missing child by its resource name, taken from the last
        // missingId assigned above.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the host reference once the fragment is detached.
        listener = null;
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
            // e.g. a 720 px wide screen and a resource value of 95 give 720*95/100 = 684 px, with
            // any remainder truncated.
            params.width = (getResources().getDisplayMetrics().widthPixels
                    * getResources().getInteger(2131427339)) / 100;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.5f;
            // 20 dp in pixels, e.g. 60 px at density 3, measured up from the bottom edge because
            // of the bottom gravity set below.
            params.y = (int) (20 * getResources().getDisplayMetrics().density);

            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setAttributes(params);
            }

            Window window4 = dialog.getWindow();
            if (window4 != null) {
                window4.setGravity(Gravity.BOTTOM);
            }

            // With cancel disabled, back presses and outside taps leave the sheet open.
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Index 0 goes to secondText and index 1 to firstText, the same order the exit sheet uses.
        ControlCenterUtils.setSafeClickListener((AppCompatTextView) binding.secondText,
                new UnsavedEditsButtonListener(this, 0));
        ControlCenterUtils.setSafeClickListener((AppCompatTextView) binding.firstText,
                new UnsavedEditsButtonListener(this, 1));
    }
}
