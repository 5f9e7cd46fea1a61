/*
 * Plain view binding that keeps references to a screen's root, text views, frames, divider, scroll
 * view, two ButtonView instances and four nested objects of types ExitAppBinding, CategoryBinding,
 * ProgressTouchAdapter and MultiTypeHolder. The constructor stores every argument as given, with
 * no null checks or lookups, so whoever builds it must already have found each view. getRoot
 * returns the root ConstraintLayout, which satisfies ViewBinding.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.button.ButtonView;
import category.CategoryBinding;
import app.dispatch2.MultiTypeHolder;
import app.preference.ExitAppBinding;
import app.preference.ProgressTouchAdapter;

public final class ScrollBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final FrameLayout contentFrame;
    public final FrameLayout footerFrame;
    public final View divider;
    public final FrameLayout bannerFrame;
    public final ExitAppBinding presenter;
    public final ButtonView headerBinding;
    public final CategoryBinding settingsStore;
    public final ProgressTouchAdapter dialogHost;
    public final MultiTypeHolder loadingView;
    public final ButtonView actionButton;
    public final ScrollView scrollView;
    public final TextView messageView;

    /**
     * Argument order must match the fields exactly. Two ButtonView and several FrameLayout
     * parameters share types, so swapping them still compiles.
     */
    public ScrollBinding(ConstraintLayout root, TextView titleView, FrameLayout contentFrame, FrameLayout footerFrame,
                         View divider, FrameLayout bannerFrame, ExitAppBinding presenter, ButtonView headerBinding, CategoryBinding settingsStore,
                         ProgressTouchAdapter dialogHost, MultiTypeHolder loadingView, ButtonView actionButton, ScrollView scrollView,
                         TextView messageView) {

        this.root = root;
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
        this.divider = divider;
        this.bannerFrame = bannerFrame;
        this.presenter = presenter;
        this.headerBinding = headerBinding;
        this.settingsStore = settingsStore;
        this.dialogHost = dialogHost;
        this.loadingView = loadingView;
        this.actionButton = actionButton;
        this.scrollView = scrollView;
        this.messageView = messageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
