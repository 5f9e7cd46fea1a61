/*
 * Shows a centered dialog with two text lines, an image and two clickable text views, all reached
 * through a MultiLayoutHolder. The constructor registers an activity-result launcher, and
 * onCreateView inflates the holder. onViewCreated fills in the texts and the image and attaches
 * the two click listeners. onStart resizes and centers the window on every start. onViewCreated
 * throws if onCreateView has not set the holder first.
 */
package com.elsanor.controlcenter.phone.ios.screen.dialog;

import results.ResultCallback;

import app.bindings.MultiLayoutHolder;

import dialog.PermissionClickListener;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ResultContract;

import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

public final class BluetoothPermissionBottomSheet extends BaseDialogFragment {
    public MultiLayoutHolder binding;
    public BluetoothAdapter bluetoothAdapter;
    public final ActivityResultLauncher permissionLauncher;

    /**
     * registerForActivityResult must be called before the fragment reaches the CREATED state. That
     * is why the launcher is registered in the constructor and kept in a final field.
     */
    public BluetoothPermissionBottomSheet() {
        ActivityResultLauncher launcher =
                registerForActivityResult(new ResultContract(1), new ResultCallback(11));
        Intrinsics.checkNotNullExpressionValue(launcher, "registerForActivityResult(...)");
        permissionLauncher = launcher;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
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
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background is visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            Window dialogWindow = dialog.getWindow();
            // Starting from a copy of the window's current attributes keeps every field that is
            // not overwritten below.
            layoutParams.copyFrom(
                    dialogWindow != null ? dialogWindow.getAttributes() : null);
            Resources resources = getResources();
            // The integer resource is used as a percentage of the screen width. The code
            // multiplies before dividing, so integer math loses as little as possible: 1080 pixels
            // at 85 gives 1080*85=91800, then 91800/100=918.
            layoutParams.width = getResources().getDisplayMetrics().widthPixels
                            * resources.getInteger(2131427339)
                            / 100;
            // -2 is WRAP_CONTENT, so the height follows the content. dimAmount 0.5 darkens what
            // lies behind the dialog by half.
            layoutParams.height = -2;
            layoutParams.dimAmount = 0.5f;
            Window dialogWindow2 = dialog.getWindow();
            if (dialogWindow2 != null) {
                dialogWindow2.setAttributes(layoutParams);
            }
            Window dialogWindow3 = dialog.getWindow();
            if (dialogWindow3 != null) {
                // Gravity 17 is Gravity.CENTER, which centers the sized window on the screen.
                dialogWindow3.setGravity(17);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MultiLayoutHolder binding1 = binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) binding1.view2).setText(getString(2131952341));
        MultiLayoutHolder binding2 = binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatTextView) binding2.view5).setText(getString(2131951884));
        MultiLayoutHolder binding3 = binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding3.view4)
                .setImageResource(
                        2131231324);
        MultiLayoutHolder binding4 = binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both listeners are the same class and are told apart only by the 0 or 1 passed along
        // with this fragment.
        ControlCenterUtils.setSafeClickListener((AppCompatTextView) binding4.view3, new PermissionClickListener(this, 0));
        MultiLayoutHolder binding5 = binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ControlCenterUtils.setSafeClickListener((AppCompatTextView) binding5.view6, new PermissionClickListener(this, 1));
    }
}
