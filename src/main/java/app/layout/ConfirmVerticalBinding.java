/*
 * Holds the views of the vertical confirmation dialog so callers reach them by field instead of
 * looking them up; getRoot hands back the ConstraintLayout that contains them.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elsanor.controlcenter.phone.ios.custom.TextViewCustomFont;

/**
 * View binding for the vertical confirmation dialog: title and message, an extra container, three
 * buttons and three dividers.
 */
public final class ConfirmVerticalBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextViewCustomFont firstButton;
    public final FrameLayout extraContainer;
    public final TextView messageView;
    public final TextView titleView;
    public final View firstDivider;
    public final View secondDivider;
    public final View thirdDivider;
    public final TextViewCustomFont secondButton;
    public final TextViewCustomFont thirdButton;

    /**
     * Views are stored exactly as passed; nothing here checks them for null.
     */
    public ConfirmVerticalBinding(ConstraintLayout root, TextViewCustomFont firstButton, FrameLayout extraContainer,
            TextView messageView, TextView titleView, View firstDivider, View secondDivider, View thirdDivider,
            TextViewCustomFont secondButton, TextViewCustomFont thirdButton) {
        // Several parameters share a type (three TextViewCustomFont buttons, three divider Views,
        // two TextViews), so swapped arguments still compile; callers must keep this order, where
        // extraContainer, the message and the title sit between the first and second buttons.
        this.root = root;
        this.firstButton = firstButton;
        this.extraContainer = extraContainer;
        this.messageView = messageView;
        this.titleView = titleView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
    }

    @Override
    public final View getRoot() {
        // Returns the same root instance on every call, as ViewBinding expects.
        return root;
    }
}
