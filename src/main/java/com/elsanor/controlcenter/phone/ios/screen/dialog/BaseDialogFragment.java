/*
 * Base for dialog fragments that keep an integer request code under the key extra_request_code.
 * The code is taken from the arguments on first creation and from the saved state after
 * recreation.
 */
package com.elsanor.controlcenter.phone.ios.screen.dialog;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment {
    public int requestCode;

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        getParentFragment();
        getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over arguments, so a value changed after creation survives
        // recreation. getInt yields 0 when the key is absent.
        if (savedInstanceState != null) {
            this.requestCode = savedInstanceState.getInt("extra_request_code");
            return;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.requestCode = arguments.getInt("extra_request_code");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putInt("extra_request_code", requestCode);
    }
}
