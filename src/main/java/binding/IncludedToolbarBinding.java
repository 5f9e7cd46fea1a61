/*
 * Wraps an inflated LinearLayout as a ViewBinding; bind checks the root and casts it, and the
 * binding only ever hands that root back.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the apply-language layout (activity_apply_language). It is the content of
 * ApplyLanguageActivity and is also included in the language page as its toolbar overlay.
 */
public final class IncludedToolbarBinding implements ViewBinding {
    public final LinearLayout root;

    public IncludedToolbarBinding(LinearLayout root) {
        this.root = root;
    }

    /**
     * The layout has no child views to look up; its root must be a LinearLayout.
     */
    public static IncludedToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException here.
        return new IncludedToolbarBinding((LinearLayout) rootView);
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
