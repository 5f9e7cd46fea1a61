/*
 * Shows a non-cancelable sheet pinned to the bottom of the screen, with two text buttons and a
 * frame that can hold a native ad. When attached, the host context is cast to DismissCallback, and
 * that reference is dropped on detach. onCreateView inflates the layout and checks each required
 * child before building the ExitAppBinding. onViewCreated reads that binding to load the ad and
 * wire the buttons, so onCreateView must succeed first. onStart resizes and places the dialog
 * window each time the sheet becomes visible.
 */
package com.elsanor.controlcenter.phone.ios.screen.dialog;

import app.ads.screen.AdsScreen;
import app.ads.screen.NativeAdType;

import app.dialog.DismissCallback;
import app.dialog.ExitDialogClickListener;

import app.preference.ExitAppBinding;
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
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.work.NativeAdLoader;

import com.norravo.common.ads.adapter.base.BaseAdsActivity;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import app.ads6.RemoteConfig;

public final class ExitAppBottomSheet extends BaseDialogFragment {

    /**
     * Host callback set in onAttach; stays null when the host context does not implement
     * DismissCallback, and is cleared again in onDetach.
     */
    public DismissCallback listener;
    /**
     * Assigned only when onCreateView finds every required child; onViewCreated relies on it,
     * which works because the fragment lifecycle calls it after onCreateView returns.
     */
    public ExitAppBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException when the host lacks the interface; catching it lets
        // attaching continue, with listener left null.
        try {
            listener = (DismissCallback) context;
        } catch (ClassCastException e) {
            ControlCenterUtils.showToast(context, String.valueOf(2131951925));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558496, container, false);
        // Each required child is looked up in turn; the first missing one is reported below
        int missingId = 2131361889;
        FrameLayout frame = (FrameLayout) UiHelper.findChildViewById(2131361889, view);
        if (frame != null) {
            missingId = 2131362044;
            AppCompatTextView firstText = (AppCompatTextView) UiHelper.findChildViewById(2131362044, view);
            if (firstText != null) {
                missingId = 2131362051;
                AppCompatTextView secondText = (AppCompatTextView) UiHelper.findChildViewById(2131362051, view);
                if (secondText != null) {
                    missingId = 2131362999;
                    // This fourth child is only checked for presence; the binding keeps the root,
                    // the frame and the two buttons.
                    if ((AppCompatTextView) UiHelper.findChildViewById(2131362999, view) != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new ExitAppBinding(root, frame, firstText, secondText, 3);
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its readable package:type/entry form for the
        // error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            params.copyFrom(window != null ? window.getAttributes() : null);
            // Width is a percentage of screen width held in an integer resource, with integer
            // division truncating: a 1080 px screen and a value of 90 give 1080*90/100 = 972 px.
            params.width = (getResources().getDisplayMetrics().widthPixels
                    * getResources().getInteger(2131427339)) / 100;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.dimAmount = 0.5f;
            // Converts 20 dp to pixels, e.g. 55 px at density 2.75; with the bottom gravity set
            // below, this lifts the sheet off the bottom edge.
            params.y = (int) (20 * getResources().getDisplayMetrics().density);

            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setAttributes(params);
            }

            Window window4 = dialog.getWindow();
            if (window4 != null) {
                window4.setGravity(Gravity.BOTTOM);
            }

            // Back presses and outside taps no longer close the sheet, so closing it depends on
            // what the button listeners do.
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The frame is tagged and filled only when the remote flag is on and the host is a
        // BaseAdsActivity; otherwise it stays as inflated.
        if (RemoteConfig.getInstance().isEnabled("config_native_dialog_exit")) {
            ((FrameLayout) binding.frame).setTag("exit");
            FragmentActivity activity = getActivity();
            if (activity != null) {
                if (activity instanceof BaseAdsActivity) {
                    AdsScreen adsBaseActivity = (AdsScreen) activity;
                    NativeAdLoader.loadNativeAd(adsBaseActivity, (FrameLayout) binding.frame, NativeAdType.NATIVE_MEDIUM, 28);
                }
            }
        }
        // Both buttons share one listener class, each built with this fragment and its own index:
        // 0 for secondText, 1 for firstText.
        ControlCenterUtils.setSafeClickListener((AppCompatTextView) binding.secondText,
                new ExitDialogClickListener(this, 0));
        ControlCenterUtils.setSafeClickListener((AppCompatTextView) binding.firstText,
                new ExitDialogClickListener(this, 1));
    }
}
