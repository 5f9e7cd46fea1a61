/*
 * Shows a centered rating dialog whose root view draws a blurred snapshot of a view group supplied
 * by the caller. The caller sets blurTarget before the view is created. onCreateView checks the
 * required children, builds the RateBinding and sets the blur tint, and onViewCreated wires the
 * two buttons and captures the blur. A restored instance dismisses itself in onCreate, and onStart
 * sizes the window whenever the dialog shows.
 */
package com.elsanor.controlcenter.phone.ios.screen.dialog;

import app.dialog.RateDialogClickListener;

import app.preference.RateBinding;
import app.preference.UiHelper;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import com.elsanor.controlcenter.phone.ios.custom.CustomRatingBar;
import com.elsanor.controlcenter.phone.ios.custom.OneShotBlurControl;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import graphics.ColorMixer;

/**
 * Extends DialogFragment directly, unlike the other sheets in this package, which extend
 * BaseDialogFragment.
 */
public final class RateBottomSheet extends DialogFragment {

    public RateBinding binding;

    /**
     * View group to blur behind the dialog; it is assigned from outside and is not saved with the
     * fragment, so a recreated instance has it null.
     */
    public ViewGroup blurTarget;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance closes right away, since nothing sets blurTarget again after
        // recreation.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the root's XML layout params are not applied; the window's
        // size comes from onStart instead.
        View view = this.getLayoutInflater().inflate(2131558505, null, false);
        // Each required child is looked up in turn; the first missing one is reported below
        int missingId = 2131362061;
        AppCompatTextView firstText = (AppCompatTextView) UiHelper.findChildViewById(2131362061, view);
        if (firstText != null) {
            missingId = 2131362252;
            AppCompatTextView secondText = (AppCompatTextView) UiHelper.findChildViewById(2131362252, view);
            if (secondText != null) {
                missingId = 2131362340;
                if ((AppCompatImageView) UiHelper.findChildViewById(2131362340, view) != null) {
                    missingId = 2131362797;
                    CustomRatingBar ratingBar = (CustomRatingBar) UiHelper.findChildViewById(2131362797, view);
                    if (ratingBar != null) {
                        missingId = 2131363036;
                        if ((AppCompatTextView) UiHelper.findChildViewById(2131363036, view) != null) {
                            missingId = 2131363053;
                            if ((TextView) UiHelper.findChildViewById(2131363053, view) != null) {
                                // The layout's root must itself be a OneShotBlurControl, because
                                // it is cast and later used to capture the blur.
                                OneShotBlurControl control = (OneShotBlurControl) view;
                                binding = new RateBinding(control, firstText, secondText, ratingBar, 3);
                                // The tint is the colour resource combined by ColorMixer.composite
                                // with black at alpha 0x33, which is 51 of 255, about 20 percent.
                                control.setBlurColor(ColorMixer.composite(this.requireContext().getColor(
                                        2131099789), Color.argb(0x33, 0, 0, 0)));
                                OneShotBlurControl root = (OneShotBlurControl) binding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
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
            params.width = (getResources().getDisplayMetrics().widthPixels
                    * getResources().getInteger(2131427339)) / 100;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // A lighter dim than the other sheets' 0.5; setCancelable is not called here, so the
            // default cancel behaviour stays.
            params.dimAmount = 0.2f;
            // 16 dp in pixels, e.g. 44 px at density 2.75, applied as an offset relative to the
            // center gravity set below.
            params.y = (int) (16 * getResources().getDisplayMetrics().density);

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
        super.onViewCreated(view, savedInstanceState);
        // Index 0 goes to firstText and index 1 to secondText within the shared listener class.
        ControlCenterUtils.setSafeClickListener((AppCompatTextView) binding.firstText,
                new RateDialogClickListener(this, 0));
        ControlCenterUtils.setSafeClickListener((AppCompatTextView) binding.secondText,
                new RateDialogClickListener(this, 1));

        // The capture happens only when the caller set a target before the view was created.
        if(blurTarget != null) {
            ((OneShotBlurControl) binding.root).captureBlur(blurTarget);
        }
    }

}
