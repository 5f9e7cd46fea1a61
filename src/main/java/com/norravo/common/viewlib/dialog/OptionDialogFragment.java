/*
 * A bottom-anchored option sheet with an optional header (title and message), a container of
 * option rows and a separate cancel button, whose backgrounds are rounded shapes built in code.
 * onCreateView builds a binding from six required children. onViewCreated wires cancel, shows or
 * hides the header depending on whether the title is empty, rebuilds the options container from
 * the options list, and styles cancel. onResume sets the width, bottom gravity and dim. options is
 * cleared on dismiss, and a restored instance dismisses itself in onCreate.
 */
package com.norravo.common.viewlib.dialog;

import app.dispatch.ActionClickListener;

import app.preference.UiHelper;

import databinding.OptionDialogV2Binding;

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

public final class OptionDialogFragment extends DialogFragment {
    public OptionDialogV2Binding binding;
    /**
     * Read in onViewCreated to decide how the option rows are rebuilt; cleared in onDismiss.
     */
    public final ArrayList options = new ArrayList<>();
    /**
     * Color resource IDs, resolved against the current context only when the views are styled.
     */
    public final int dividerColorRes;
    public final int backgroundColorRes;
    public final int cancelTextColorRes;
    public final int titleTextColorRes;
    public final String title;
    public final String message;
    public final int titleSizeRes;
    public final int itemSizeRes;

    public OptionDialogFragment() {
        dividerColorRes = 2131099866;
        backgroundColorRes = 2131101008;
        cancelTextColorRes = 2131099816;
        titleTextColorRes = 2131099816;
        title = "";
        message = "";
        // -1 means "use the default dimension": for titleSizeRes the header's default size, for
        // itemSizeRes the option rows' default size.
        titleSizeRes = -1;
        itemSizeRes = -1;
    }

    /**
     * Builds a solid shape filled from backgroundColorRes. rounded=true rounds all four corners
     * (used for cancel); false rounds only the top two (used for the header).
     */
    public final GradientDrawable createBackground(Context context, boolean rounded) {
        float radius = context.getResources().getDimensionPixelSize(2131166137);
        // bottomRadius is only used by setCornerRadii, which runs only when rounded is false, so
        // there it is always 0.
        float bottomRadius;
        if (rounded) {
            bottomRadius = radius;
        } else {
            bottomRadius = 0.0F;
        }
        GradientDrawable drawable = new GradientDrawable();
        // Corner radii are x,y pairs in the order top-left, top-right, bottom-right, bottom-left,
        // so the first four entries shape the top and the last four the bottom.
        if (rounded) {
            drawable.setCornerRadius(radius);
        } else {
            // Only the top corners are rounded
            drawable.setCornerRadii(new float[]{radius, radius, radius, radius, bottomRadius, bottomRadius, bottomRadius, bottomRadius});
        }
        drawable.setColor(ContextCompat.getColorStateList(context, this.backgroundColorRes));
        return drawable;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A recreated dialog is closed instead of restored
        if (bundle != null) {
            try {
                // Any exception from dismiss() is ignored so that onCreate still returns normally.
                dismiss();
            } catch (Exception e) {}
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Inflates with the fragment's own inflater rather than the one passed in; id tracks the
        // current lookup for the error message.
        View view = getLayoutInflater().inflate(2131558499, group, false);
        int id = 2131362061;
        TextView view1 = (TextView) UiHelper.findChild(2131362061, view);
        if (view1 != null) {
            id = 2131362173;
            TextViewCustomFont font = (TextViewCustomFont) UiHelper.findChild(2131362173, view);
            if (font != null) {
                id = 2131362194;
                View view2 = UiHelper.findChild(2131362194, view);
                if (view2 != null) {
                    id = 2131362750;
                    LinearLayout layout = (LinearLayout) UiHelper.findChild(2131362750, view);
                    if (layout != null) {
                        id = 2131362995;
                        TextViewCustomFont font1 = (TextViewCustomFont) UiHelper.findChild(2131362995, view);
                        if (font1 != null) {
                            id = 2131362998;
                            ConstraintLayout layout1 = (ConstraintLayout) UiHelper.findChild(2131362998, view);
                            if (layout1 != null) {
                                ConstraintLayout layout2;
                                // The root must be a ConstraintLayout; it is stored in the binding
                                // and returned as the content view.
                                binding = new OptionDialogV2Binding(layout2 = (ConstraintLayout) view, view1, font, view2, layout, font1,
                                        layout1, 0);
                                return layout2;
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
        options.clear();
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
                    // Uses its own percentage and cap resources rather than those of the centered
                    // dialogs. For example, 1080 px at 100 percent with a 1000 px cap gives 1000.
                    attributes.width = Math.min(context.getResources().getInteger(2131427340) * widthPixels / 100,
                            context.getResources().getDimensionPixelSize(2131165894));
                    attributes.height = -2;
                    // 80 is Gravity.BOTTOM, so the sheet sits at the bottom of the screen.
                    attributes.gravity = 80;
                    window.setAttributes(attributes);
                }
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.addFlags(2);
                window.setDimAmount(0.5F);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        OptionDialogV2Binding clickBinding = this.binding;
        if (clickBinding != null) {
            ActionClickListener cancelListener = new ActionClickListener(this, 8);
            clickBinding.cancelButton.setOnClickListener(cancelListener);
        }
        // Everything below reads resources, so without a context only the cancel listener is set.
        Context context = getContext();
        if (context != null) {
            OptionDialogV2Binding views = this.binding;
            if (views != null) {
                String title = this.title;
                int length = title.length();
                View header = views.titleContainer;
                // An empty title hides the whole header, message included; the message only
                // appears alongside a non-empty title.
                if (length > 0) {
                    Resources resources = context.getResources();
                    int titleSizeRes = this.titleSizeRes;
                    // Title and message share one pixel size: titleSizeRes, or a default dimension
                    // when it is -1.
                    float size = resources.getDimensionPixelSize(titleSizeRes == -1 ? 2131166140 : titleSizeRes);
                    TextViewCustomFont titleText = views.titleText;
                    // Unit 0 is COMPLEX_UNIT_PX, matching the pixel size read above.
                    titleText.setTextSize(0, size);
                    TextViewCustomFont messageText = views.messageText;
                    messageText.setTextSize(0, size);
                    titleText.setText(title);
                    messageText.setText(this.message);
                    header.setVisibility(0);
                    int titleTextColorRes = this.titleTextColorRes;
                    titleText.setTextColor(context.getColor(titleTextColorRes));
                    messageText.setTextColor(context.getColor(titleTextColorRes));
                    // The header gets a top-rounded shape, so it joins flatly with the option rows
                    // below it.
                    header.setBackground(createBackground(context, false));
                    int color = context.getColor(this.dividerColorRes);
                    views.divider.setBackgroundColor(color);
                } else {
                    header.setVisibility(8);
                }
                ArrayList list = new ArrayList<>();
                ViewGroup container = views.optionsContainer;
                // childCount is read once, before any removal, so the index scan is not disturbed
                // by views being removed later.
                int childCount = container.getChildCount();
                int index = 0;
                ArrayList options;
                int defaultItemSizeRes;
                while (true) {
                    options = this.options;
                    defaultItemSizeRes = 2131166138;
                    // A child is collected for removal unless it is a DividerTextView while
                    // options is non-empty; with an empty options list, every child is collected.
                    if (index >= childCount) {
                        break;
                    }
                    View childAt = container.getChildAt(index);
                    if (childAt instanceof DividerTextView && options.size() > 0) {
                        DividerTextView item = (DividerTextView) childAt;
                        if (options.get(0) == null) {
                            Resources resources = item.getContext().getResources();
                            int itemSizeRes = this.itemSizeRes;
                            item.setTextSize(0, resources.getDimensionPixelSize(itemSizeRes != -1 ? itemSizeRes : defaultItemSizeRes));
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    list.add(childAt);
                    index++;
                }
                // Views are removed only after the scan, because removing during an index-based
                // walk would shift later children and skip some.
                for (View child : (ArrayList<View>) list) {
                    container.removeView(child);
                }
                if (options.size() > 0) {
                    DividerTextView item = new DividerTextView(context, 0);
                    if (options.get(0) == null) {
                        Resources resources = item.getContext().getResources();
                        int itemSizeRes = this.itemSizeRes;
                        item.setTextSize(0, resources.getDimensionPixelSize(itemSizeRes != -1 ? itemSizeRes : defaultItemSizeRes));
                        throw null;
                    }
                    throw new ClassCastException();
                }
                // Cancel gets all four corners rounded, which sets it apart from the header's
                // top-only shape.
                GradientDrawable drawable = createBackground(context, true);
                TextView cancelButton = views.cancelButton;
                cancelButton.setBackground(drawable);
                // The cancel text color comes from its own resource, independent of the title
                // color.
                cancelButton.setTextColor(context.getColor(cancelTextColorRes));
                return;
            }
        }
    }
}
