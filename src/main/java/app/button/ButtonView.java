/*
 * Wraps an already inflated button view with no lookups; getRoot returns exactly the view given to
 * the constructor.
 */
package app.button;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of an included button layout (the header and action buttons of the scrolling
 * screen): the button view is its root.
 */
public final class ButtonView implements ViewBinding {
    public final View root;

    public ButtonView(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
