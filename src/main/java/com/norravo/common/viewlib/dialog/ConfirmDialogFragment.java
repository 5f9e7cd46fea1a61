/*
 * A centered confirmation dialog with a title, a message, a hidden text input and two buttons.
 * onCreateView inflates the layout and builds a binding only when all seven required children
 * exist. onViewCreated then colors the views, fills in the texts and wires both buttons. onResume
 * sizes and dims the window each time the dialog comes back to the foreground. A dialog restored
 * from saved state dismisses itself in onCreate instead of showing again.
 */
package com.norravo.common.viewlib.dialog;

import app.dispatch.ActionClickListener;
import app.dispatch.ClickActionHandler;

import app.binding.ConfirmBinding;

import app.continuation.SuspendBlock;

import app.preference.UiHelper;

import app.ads.nativead.NoOpCallback;
import app.callback.ShowCallback;
import app.callback.DismissCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.elsanor.controlcenter.phone.ios.custom.TextViewCustomFont;

public final class ConfirmDialogFragment extends DialogFragment {
    /**
     * Null until onCreateView succeeds; onViewCreated checks it before each use.
     */
    public ConfirmBinding binding;
    /**
     * The input starts empty, and the title and message are string resource IDs applied in
     * onViewCreated.
     */
    public final String inputText;
    public final int titleRes;
    public final int messageRes;
    /**
     * The constructor sets one callback object, and onDismiss replaces it with a different one, so
     * any later use sees the dismiss variant.
     */
    public SuspendBlock callback;
    public final NoOpCallback noOpCallback;

    public ConfirmDialogFragment() {
        inputText = "";
        titleRes = 2131952282;
        messageRes = 2131952189;
        callback = new ShowCallback(2, null);
        noOpCallback = NoOpCallback.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A recreated dialog is closed instead of restored
        if (bundle != null) {
            try {
                // Any exception from dismiss() is swallowed so that onCreate still returns
                // normally.
                dismiss();
            } catch (Exception e) {}
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // id is updated before each lookup, so the exception at the end names the first child that
        // was not found.
        View view = inflater.inflate(2131558497, group, false);
        int id = 2131362061;
        TextViewCustomFont font = (TextViewCustomFont) UiHelper.findChild(2131362061, view);
        if (font != null) {
            id = 2131362183;
            TextViewCustomFont font1 = (TextViewCustomFont) UiHelper.findChild(2131362183, view);
            if (font1 != null) {
                id = 2131362184;
                EditText text = (EditText) UiHelper.findChild(2131362184, view);
                if (text != null) {
                    id = 2131362185;
                    TextViewCustomFont font2 = (TextViewCustomFont) UiHelper.findChild(2131362185, view);
                    if (font2 != null) {
                        id = 2131362195;
                        View view1 = UiHelper.findChild(2131362195, view);
                        if (view1 != null) {
                            id = 2131362199;
                            View view2 = UiHelper.findChild(2131362199, view);
                            if (view2 != null) {
                                id = 2131362730;
                                TextViewCustomFont font3 = (TextViewCustomFont) UiHelper.findChild(2131362730, view);
                                if (font3 != null) {
                                    ConstraintLayout layout;
                                    // The root must be a ConstraintLayout; it becomes the
                                    // fragment's content view.
                                    binding = new ConfirmBinding(layout = (ConstraintLayout) view, font, font1, text, font2, view1,
                                            view2, font3, 5);
                                    return layout;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        callback = new DismissCallback(2, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();
        // Without a context no resources can be read, so the window keeps its current size and
        // look.
        if (context == null) {
            return;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                if (attributes != null) {
                    int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
                    // Width is a percentage of the screen width, capped by a dimension. For
                    // example, 1080 px at 90 percent gives 90*1080/100 = 972, and a 900 px cap
                    // yields 900. Multiplying before dividing keeps integer precision.
                    attributes.width = Math.min(context.getResources().getInteger(2131427338) * widthPixels / 100,
                            context.getResources().getDimensionPixelSize(2131165893));
                    // -2 is WRAP_CONTENT, so the height follows the content.
                    attributes.height = -2;
                    window.setAttributes(attributes);
                }
                // A transparent window background lets the tinted root show through. Flag 2 is
                // FLAG_DIM_BEHIND, which makes the 0.5 dim amount take effect.
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.addFlags(2);
                window.setDimAmount(0.5F);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ConfirmBinding clickBinding = this.binding;
        if (clickBinding != null) {
            ((TextViewCustomFont) clickBinding.negativeButton).setOnClickListener(new ActionClickListener(this, 7));
        }
        ConfirmBinding alphaBinding = this.binding;
        View positive;
        if (alphaBinding != null) {
            positive = (TextViewCustomFont) alphaBinding.positiveButton;
        } else {
            positive = null;
        }
        if (positive != null) {
            // When a binding exists, this is overridden below with full opacity and enabled state,
            // so the positive button ends up opaque.
            positive.setAlpha(0.5F);
        }
        ConfirmBinding viewBinding = this.binding;
        if (viewBinding != null) {
            Context context = getContext();
            TextView title = (TextViewCustomFont) viewBinding.title;
            TextView message = (TextViewCustomFont) viewBinding.message;
            EditText input = (EditText) viewBinding.input;
            // Colors are applied only when a context is available; texts and the click listener
            // below are set either way.
            if (context != null) {
                ColorStateList list = ColorStateList.valueOf(context.getColor(2131099802));
                ((ConstraintLayout) viewBinding.root).setBackgroundTintList(list);
                message.setTextColor(context.getColor(2131099816));
                title.setTextColor(context.getColor(2131099816));
                input.setTextColor(context.getColor(2131099816));
                ColorStateList list1 = ColorStateList.valueOf(context.getColor(2131099866));
                ((View) viewBinding.separator).setBackgroundTintList(list1);
                ColorStateList list2 = ColorStateList.valueOf(context.getColor(2131099866));
                ((View) viewBinding.divider).setBackgroundTintList(list2);
            }
            // 8 is GONE, so the input takes no space, even though its text is still set to
            // inputText below.
            input.setVisibility(8);
            title.setText(titleRes);
            message.setText(messageRes);
            input.setText(inputText);
            View positiveButton = (TextViewCustomFont) viewBinding.positiveButton;
            positiveButton.setAlpha(1.0F);
            positiveButton.setEnabled(true);
            // The handler receives both the fragment and the binding, so it can read the views
            // when the button is pressed.
            positiveButton.setOnClickListener(new ClickActionHandler(2, this, viewBinding));
        }
    }
}
