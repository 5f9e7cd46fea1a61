/*
 * Holds the views of a card layout: the root ConstraintLayout, a FrameLayout and two inner
 * ConstraintLayouts, all stored as given without checks. getRoot returns the root, which satisfies
 * ViewBinding.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final ConstraintLayout content;
    public final ConstraintLayout footer;

    public CardBinding(ConstraintLayout root, FrameLayout frame, ConstraintLayout content, ConstraintLayout footer) {
        this.root = root;
        this.frame = frame;
        this.content = content;
        this.footer = footer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
