/*
 * Binds the background image list screen: inflate builds activity_background_image detached, and
 * the constructor looks up the views the screen uses by id under that root. Any id the layout
 * lacks leaves its field null.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.elsanor.controlcenter.phone.ios.R;

/**
 * View binding of the background image list screen (layout activity_background_image).
 */
public final class BackgroundImageBinding implements ViewBinding {
    public final View root;
    public final View btnBack;
    public final TextView tvLabel;
    public final View shimmerLayout;
    public final FrameLayout nativeSmallContainer;

    public BackgroundImageBinding(View root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btn_back);
        this.tvLabel = root.findViewById(R.id.tv_label);
        this.shimmerLayout = root.findViewById(R.id.shimmer_layout);
        this.nativeSmallContainer = root.findViewById(R.id.native_small_container);
    }

    public static BackgroundImageBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root stays detached until the caller attaches it.
        return new BackgroundImageBinding(inflater.inflate(R.layout.activity_background_image, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
