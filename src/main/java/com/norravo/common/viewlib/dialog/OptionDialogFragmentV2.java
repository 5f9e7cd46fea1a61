/*
 * Shows a bottom-anchored options dialog with an optional title and message block, an options
 * container and a cancel button. onCreateView inflates the layout and builds the view binding by
 * hand, failing with the id of the first missing view. onViewCreated then styles the title block,
 * empties the options container and colours the cancel button, while onResume sizes and dims the
 * dialog window each time it resumes. The items list is shared between steps: it is read while
 * rebuilding the options and cleared on dismissal, and a recreated instance dismisses itself in
 * onCreate.
 */
package com.norravo.common.viewlib.dialog;

import app.dispatch.ActionClickListener;

import app.preference.UiHelper;

import databinding.OptionDialogV2Binding;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.DividerTextView;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.elsanor.controlcenter.phone.ios.custom.TextViewCustomFont;

import java.util.ArrayList;
import java.util.Iterator;

public final class OptionDialogFragmentV2 extends DialogFragment {
    /**
     * Set only by onCreateView; onViewCreated checks it for null before touching any view.
     */
    public OptionDialogV2Binding binding;
    /**
     * Set in the constructor; used to paint the divider under the title block.
     */
    public final int backgroundColorRes;
    /**
     * Set in the constructor; fills both the top-rounded title background and the bottom-rounded
     * cancel background built by createBackground.
     */
    public final int fillColorRes;
    public final int buttonTextColorRes = 2131099816;
    public final int titleColorRes = 2131099816;
    public final int messageColorRes = 2131099816;
    public final String title = "";
    public final String message = "";
    /**
     * A value of -1 means onViewCreated falls back to a default dimension resource; the same rule
     * holds for itemTextSizeRes.
     */
    public final int titleSizeRes = -1;
    public final int itemTextSizeRes = -1;
    /**
     * Read at index 0 while the options container is rebuilt, and cleared in onDismiss.
     */
    public final ArrayList items = new ArrayList();

    public OptionDialogFragmentV2() {
        this.backgroundColorRes = 2131099866;
        this.fillColorRes = 2131101008;
    }

    /**
     * Builds the dialog section background, rounding the top and/or bottom corners.
     */
    public final GradientDrawable createBackground(Context context, boolean roundTop, boolean roundBottom) {
        // One pixel radius is shared by every rounded corner.
        int dimensionPixelSize = context.getResources().getDimensionPixelSize(2131166137);
        GradientDrawable gradientDrawable = new GradientDrawable();
        float bottomRadius = 0.0f;
        float radius = dimensionPixelSize;
        // With both flags set, a single uniform radius covers all four corners.
        if (roundTop && roundBottom) {
            gradientDrawable.setCornerRadius(radius);
        } else {
            float topRadius = roundTop ? radius : 0.0f;
            if (roundBottom) {
                bottomRadius = radius;
            }
            // GradientDrawable reads this array as x/y pairs for top-left, top-right, bottom-right
            // and bottom-left, so the first four slots shape the top edge and the last four the
            // bottom; for example roundTop alone with a radius of 24 gives {24,24,24,24,0,0,0,0},
            // and neither flag gives all zeros, a plain rectangle.
            gradientDrawable.setCornerRadii(new float[]{topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius});
        }
        // Taking the fill as a ColorStateList keeps any per-state colours the resource defines.
        gradientDrawable.setColor(ContextCompat.getColorStateList(context, this.fillColorRes));
        return gradientDrawable;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A restored instance has lost its options, so it is closed right away.
        if (bundle != null) {
            // Any exception from dismiss is swallowed so onCreate still returns normally.
            try {
                dismiss();
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to container here; the fragment adds the returned root itself.
        View inflate = getLayoutInflater().inflate(2131558501, container, false);
        // Id of the child view currently being looked up, reported if it is missing.
        int missingId = 2131362061;
        // Each lookup runs only if the previous one found its view, and missingId is advanced just
        // before each, so the exception below names the first view that is absent.
        TextView textView = (TextView) UiHelper.findChildViewById(2131362061, inflate);
        if (textView != null) {
            missingId = 2131362173;
            TextViewCustomFont messageText = (TextViewCustomFont) UiHelper.findChildViewById(2131362173, inflate);
            if (messageText != null) {
                missingId = 2131362194;
                View divider = UiHelper.findChildViewById(2131362194, inflate);
                if (divider != null) {
                    missingId = 2131362750;
                    LinearLayout linearLayout = (LinearLayout) UiHelper.findChildViewById(2131362750, inflate);
                    if (linearLayout != null) {
                        missingId = 2131362995;
                        TextViewCustomFont titleText = (TextViewCustomFont) UiHelper.findChildViewById(2131362995, inflate);
                        if (titleText != null) {
                            missingId = 2131362998;
                            ConstraintLayout titleContainer = (ConstraintLayout) UiHelper.findChildViewById(2131362998, inflate);
                            if (titleContainer != null) {
                                // The inflated root must itself be a ConstraintLayout, or this
                                // cast throws ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) inflate;
                                this.binding = new OptionDialogV2Binding(root, textView, messageText, divider, linearLayout, titleText, titleContainer, 1);
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // After this, showing the same instance again starts with no options unless new ones are
        // added.
        this.items.clear();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();
        // Without an attached context the window is left unstyled for this resume.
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
                    // Width is a percentage of the screen width, capped by a maximum dimension:
                    // with an integer of 90 on a 1080 px screen, 90 * 1080 / 100 = 972 px, and a
                    // 600 px cap would bring it down to 600. Multiplying before dividing keeps
                    // precision, and the integer division truncates any fraction.
                    attributes.width = Math.min((context.getResources().getInteger(2131427340) * widthPixels) / 100, context.getResources().getDimensionPixelSize(2131165894));
                    // -2 is WRAP_CONTENT, so the height follows the content, and gravity 80 pins
                    // the window to the bottom edge.
                    attributes.height = -2;
                    attributes.gravity = 80;
                    window.setAttributes(attributes);
                }
                // A transparent window background lets the rounded section backgrounds show their
                // corners instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Flag 2 turns on dimming behind the dialog, and setDimAmount sets that dim to
                // half strength.
                window.addFlags(2);
                window.setDimAmount(0.5f);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        OptionDialogV2Binding optionDialogV2Binding = this.binding;
        if (optionDialogV2Binding != null) {
            // Attached before the context check below, so the handler is set even if the rest of
            // the setup returns early.
            optionDialogV2Binding.cancelButton.setOnClickListener(new ActionClickListener(this, 9));
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        OptionDialogV2Binding optionDialogV2Binding2 = this.binding;
        if (optionDialogV2Binding2 == null) {
            return;
        }
        String str = this.title;
        View titleContainer = optionDialogV2Binding2.titleContainer;
        // The title block is shown only for a non-empty title; otherwise the container is set to
        // GONE and takes no space.
        if (str.length() > 0) {
            Resources resources = context.getResources();
            int titleSize = this.titleSizeRes;
            if (titleSize == -1) {
                titleSize = 2131166140;
            }
            // Title and message share one size, resolved to pixels and applied with unit 0, which
            // is pixels, so no further scaling is added.
            float dimensionPixelSize = resources.getDimensionPixelSize(titleSize);
            TextViewCustomFont textViewCustomFont = optionDialogV2Binding2.titleText;
            textViewCustomFont.setTextSize(0, dimensionPixelSize);
            TextViewCustomFont textViewCustomFont2 = optionDialogV2Binding2.messageText;
            textViewCustomFont2.setTextSize(0, dimensionPixelSize);
            textViewCustomFont.setText(str);
            textViewCustomFont2.setText(this.message);
            titleContainer.setVisibility(0);
            textViewCustomFont.setTextColor(context.getColor(this.titleColorRes));
            textViewCustomFont2.setTextColor(context.getColor(this.messageColorRes));
            // Rounded on top only; the cancel button gets the matching bottom-rounded background
            // at the end of this method.
            titleContainer.setBackground(createBackground(context, true, false));
            int backgroundColor = context.getColor(this.backgroundColorRes);
            optionDialogV2Binding2.divider.setBackgroundColor(backgroundColor);
        } else {
            titleContainer.setVisibility(8);
        }
        // Children to remove are gathered first and removed after the loop, because removing them
        // inside the indexed loop would shift later children down and skip some.
        ArrayList arrayList = new ArrayList();
        ViewGroup viewGroup = optionDialogV2Binding2.optionsContainer;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = viewGroup.getChildAt(index);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
            if ((childAt instanceof DividerTextView) && this.items.size() > 0) {
                DividerTextView dividerTextView2 = (DividerTextView) childAt;
                if (this.items.get(0) == null) {
                    Resources resources2 = dividerTextView2.getContext().getResources();
                    int itemSize = this.itemTextSizeRes;
                    if (itemSize == -1) {
                        itemSize = 2131166138;
                    }
                    dividerTextView2.setTextSize(0, resources2.getDimensionPixelSize(itemSize));
                    throw null;
                }
                throw new ClassCastException();
            }
            // With an empty items list every child reaches this line, so the container ends up
            // empty.
            arrayList.add(childAt);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            viewGroup.removeView((View) it.next());
        }
        if (this.items.size() > 0) {
            DividerTextView dividerTextView3 = new DividerTextView(context, 0);
            if (this.items.get(0) == null) {
                Resources resources3 = dividerTextView3.getContext().getResources();
                int itemSize = this.itemTextSizeRes;
                if (itemSize == -1) {
                    itemSize = 2131166138;
                }
                dividerTextView3.setTextSize(0, resources3.getDimensionPixelSize(itemSize));
                throw null;
            }
            throw new ClassCastException();
        }
        // Rounded on the bottom only, closing off the shape begun by the top-rounded title
        // container.
        GradientDrawable createBackground = createBackground(context, false, true);
        TextView textView = optionDialogV2Binding2.cancelButton;
        textView.setBackground(createBackground);
        textView.setTextColor(context.getColor(this.buttonTextColorRes));
    }
}
