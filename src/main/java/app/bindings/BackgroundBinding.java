/*
 * Binds the background settings screen by looking up each view by id under a root. The root is
 * either passed in or made by inflate from activity_background without a parent. No lookup is
 * checked, so a missing id leaves its field null and the first failure shows only when that field
 * is used.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elsanor.controlcenter.phone.ios.R;
import com.norravo.common.osview.view.OsSwitchView;

/**
 * View binding of the background settings screen (layout activity_background).
 */
public final class BackgroundBinding implements ViewBinding {
    public final View root;
    public final FrameLayout flBackButton;
    public final ImageView imageBackground;
    public final FrameLayout flSaveHint;
    public final OsSwitchView swImageBackground;
    /** The block of the change-background row and the blur row, dimmed in transparent mode. */
    public final View swBackgroundImage;
    public final TextView tvBackgroundImage;
    public final OsSwitchView swEnaBlur;
    public final FrameLayout flAdsContainer;

    public BackgroundBinding(View root) {
        this.root = root;
        this.flBackButton = root.findViewById(R.id.fl_back_button);
        this.imageBackground = root.findViewById(R.id.image_background);
        this.flSaveHint = root.findViewById(R.id.fl_save_hint);
        this.swImageBackground = root.findViewById(R.id.sw_image_background);
        // Two similar ids: sw_image_background above is the OsSwitchView, while
        // sw_background_image here is read as a plain View.
        this.swBackgroundImage = root.findViewById(R.id.sw_background_image);
        this.tvBackgroundImage = root.findViewById(R.id.tv_background_image);
        this.swEnaBlur = root.findViewById(R.id.sw_ena_blur);
        this.flAdsContainer = root.findViewById(R.id.fl_ads_container);
    }

    public static BackgroundBinding inflate(LayoutInflater inflater) {
        // Inflated detached; the caller attaches the root, for example with setContentView.
        return new BackgroundBinding(inflater.inflate(R.layout.activity_background, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
