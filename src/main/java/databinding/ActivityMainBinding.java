package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the main screen, with the views its callers read: the root and the banner ad
 * frame.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final View root;
    public final FrameLayout adFrameBanner;

    public ActivityMainBinding(View root, FrameLayout adFrameBanner) {
        this.root = root;
        this.adFrameBanner = adFrameBanner;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
