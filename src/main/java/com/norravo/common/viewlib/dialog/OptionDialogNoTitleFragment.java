/*
 * Shows a bottom-anchored options dialog whose view binding holds only the root and the options
 * container. onCreateView inflates the layout and wraps both views in a ComponentHelper;
 * onViewCreated reaches the container through that helper and empties it, and onResume sizes and
 * dims the window each time it resumes. Window sizing, the restore check in onCreate and the
 * clearing of items on dismissal work as in OptionDialogFragmentV2.
 */
package com.norravo.common.viewlib.dialog;

import app.preference.UiHelper;

import kotlin.jvm.internal.Intrinsics;

import app.ui2.DividerTextView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.components.ComponentHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class OptionDialogNoTitleFragment extends DialogFragment {
    /**
     * Set in onCreateView; its helper field holds the options container, which onViewCreated casts
     * back to LinearLayout.
     */
    public ComponentHelper binding;
    /**
     * -1 makes the option rebuild fall back to a default item text size dimension.
     */
    public final int itemTextSizeRes = -1;
    /**
     * Read at index 0 while the options container is rebuilt, and cleared in onDismiss.
     */
    public final ArrayList items = new ArrayList();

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
        View inflate = getLayoutInflater().inflate(2131558500, container, false);
        // The options container is the only required child; if it is absent, the exception below
        // names its resource.
        LinearLayout linearLayout = (LinearLayout) UiHelper.findChildViewById(2131362750, inflate);
        if (linearLayout != null) {
            // The inflated root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            this.binding = new ComponentHelper(7, constraintLayout, linearLayout);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
            return constraintLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131362750)));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Later shows of this instance start with no options unless new ones are added.
        this.items.clear();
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
                    // A percentage of the screen width, truncated by integer division and capped
                    // by a maximum pixel dimension, as in the titled dialog.
                    attributes.width = Math.min((context.getResources().getInteger(2131427340) * widthPixels) / 100, context.getResources().getDimensionPixelSize(2131165894));
                    // -2 is WRAP_CONTENT for the height, and gravity 80 anchors the window at the
                    // bottom.
                    attributes.height = -2;
                    attributes.gravity = 80;
                    window.setAttributes(attributes);
                }
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // Flag 2 enables dimming behind the dialog, and setDimAmount sets it to half
                // strength.
                window.addFlags(2);
                window.setDimAmount(0.5f);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context context = getContext();
        if (context == null) {
            return;
        }
        ComponentHelper componentHelper = this.binding;
        // Returns early when onCreateView has not set the binding.
        if (componentHelper == null) {
            return;
        }
        // Children are collected first and removed after the loop, since removing them during the
        // indexed loop would shift indices and skip views.
        ArrayList arrayList = new ArrayList();
        ViewGroup viewGroup = (LinearLayout) componentHelper.helper;
        int childCount = viewGroup.getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = viewGroup.getChildAt(index);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
            if ((childAt instanceof DividerTextView) && this.items.size() > 0) {
                DividerTextView dividerTextView = (DividerTextView) childAt;
                if (this.items.get(0) == null) {
                    Resources resources = dividerTextView.getContext().getResources();
                    int itemSize = this.itemTextSizeRes;
                    if (itemSize == -1) {
                        itemSize = 2131166138;
                    }
                    dividerTextView.setTextSize(0, resources.getDimensionPixelSize(itemSize));
                    throw null;
                }
                throw new ClassCastException();
            }
            // With an empty items list every child reaches this line, so the whole container is
            // emptied.
            arrayList.add(childAt);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            viewGroup.removeView((View) it.next());
        }
        if (this.items.size() > 0) {
            DividerTextView dividerTextView2 = new DividerTextView(context, 0);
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
    }
}
