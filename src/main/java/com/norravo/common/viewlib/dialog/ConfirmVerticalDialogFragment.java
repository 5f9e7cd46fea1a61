/*
 * A centered dialog with a title, a message, an extra container and three stacked buttons
 * separated by dividers. onCreateView builds a binding only when all nine required children exist.
 * onViewCreated sets the title and message, empties the extra container and tints the root with
 * backgroundColor. onResume sizes, clears and dims the window with the same formula as the
 * confirmation dialog. actions is reset to the empty list on dismiss, and a restored instance
 * dismisses itself in onCreate.
 */
package com.norravo.common.viewlib.dialog;

import app.layout.ConfirmVerticalBinding;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.preference.UiHelper;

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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.elsanor.controlcenter.phone.ios.custom.TextViewCustomFont;

public final class ConfirmVerticalDialogFragment extends DialogFragment {
    public ConfirmVerticalBinding binding;
    public final String title;
    public final String message;
    public final int backgroundColor;
    /**
     * Starts as, and is reset on dismiss to, the shared empty list; the button loop in
     * onViewCreated reads it.
     */
    public EmptyList actions;

    public ConfirmVerticalDialogFragment() {
        title = "";
        message = "";
        // As a color int, -1 has every bit set, which is opaque white; it is used directly as the
        // root tint.
        backgroundColor = -1;
        actions = EmptyList.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A recreated dialog is closed instead of restored
        if (bundle != null) {
            try {
                // Any exception from dismiss() is ignored so that onCreate still completes.
                dismiss();
            } catch (Exception e) {}
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // id is updated before each lookup so the exception message names the first missing child.
        View view = inflater.inflate(2131558498, group, false);
        int id = 2131362029;
        TextViewCustomFont font = (TextViewCustomFont) UiHelper.findChild(2131362029, view);
        if (font != null) {
            id = 2131362146;
            FrameLayout layout = (FrameLayout) UiHelper.findChild(2131362146, view);
            if (layout != null) {
                id = 2131362183;
                TextView view1 = (TextView) UiHelper.findChild(2131362183, view);
                if (view1 != null) {
                    id = 2131362185;
                    TextView view2 = (TextView) UiHelper.findChild(2131362185, view);
                    if (view2 != null) {
                        id = 2131362197;
                        View view3 = UiHelper.findChild(2131362197, view);
                        if (view3 != null) {
                            id = 2131362198;
                            View view4 = UiHelper.findChild(2131362198, view);
                            if (view4 != null) {
                                id = 2131362199;
                                View view5 = UiHelper.findChild(2131362199, view);
                                if (view5 != null) {
                                    id = 2131362651;
                                    TextViewCustomFont font1 = (TextViewCustomFont) UiHelper.findChild(2131362651, view);
                                    if (font1 != null) {
                                        id = 2131363009;
                                        TextViewCustomFont font2 = (TextViewCustomFont) UiHelper.findChild(2131363009, view);
                                        if (font2 != null) {
                                            ConstraintLayout layout1;
                                            // The same ConstraintLayout root is held twice: one
                                            // copy goes into the binding, the other is returned as
                                            // the content view.
                                            ConstraintLayout layout2 = layout1 = (ConstraintLayout) view;
                                            binding = new ConfirmVerticalBinding(layout1, font, layout, view1, view2, view3, view4,
                                                    view5, font1, font2);
                                            return layout2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(s);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        actions = EmptyList.INSTANCE;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();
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
                    // Same formula as the confirmation dialog: a percentage of the screen width,
                    // capped by a dimension, computed with integer math.
                    attributes.width = Math.min(context.getResources().getInteger(2131427338) * widthPixels / 100,
                            context.getResources().getDimensionPixelSize(2131165893));
                    attributes.height = -2;
                    window.setAttributes(attributes);
                }
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Flag 2 is FLAG_DIM_BEHIND, which makes the 0.5 dim amount apply behind the
                // dialog.
                window.addFlags(2);
                window.setDimAmount(0.5F);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ConfirmVerticalBinding binding = this.binding;
        // Without both a binding and a context, the whole setup below is skipped and the views
        // keep their inflated state.
        if (binding != null && getContext() != null) {
            ConfirmVerticalBinding dividerBinding = this.binding;
            if (dividerBinding != null) {
                CollectionsKt.listOf(new View[]{(View) dividerBinding.firstDivider, (View) dividerBinding.secondDivider,
                        (View) dividerBinding.thirdDivider});
            }
            ConfirmVerticalBinding buttonBinding = this.binding;
            int index = 0;
            // Walks the first, second and third buttons in that order with a running index; with
            // no binding it walks the empty list instead.
            for (Object o : buttonBinding != null
                    ? CollectionsKt.listOf(new TextViewCustomFont[]{(TextViewCustomFont) buttonBinding.firstButton,
                    (TextViewCustomFont) buttonBinding.secondButton,
                    (TextViewCustomFont) buttonBinding.thirdButton}) : EmptyList.INSTANCE) {
                int next = index + 1;
                // index can only become negative through int overflow, which the Kotlin helper
                // reports by throwing.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                TextViewCustomFont button = (TextViewCustomFont) o;
                if (index >= 0) {
                    // For each button the only call made is getClass() on actions, which throws if
                    // actions is null; the inner index < 0 test is false for every index reaching
                    // it.
                    actions.getClass();
                    if (index < 0) {
                        actions.get(index);
                        throw null;
                    }
                }
                index = next;
            }
            ((TextView) binding.titleView).setText(title);
            ((TextView) binding.messageView).setText(this.message);
            ((FrameLayout) binding.extraContainer).removeAllViews();
            // backgroundColor is a color int rather than a resource ID, so it is wrapped directly
            // without a lookup.
            ColorStateList list = ColorStateList.valueOf(backgroundColor);
            ((ConstraintLayout) binding.root).setBackgroundTintList(list);
        }
    }
}
