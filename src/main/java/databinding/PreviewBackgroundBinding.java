/*
 * Holds the background preview screen's views, each found once by id under a root view. inflate
 * builds the layout with no parent and passes it to the constructor, which does every lookup; the
 * caller then decides where the root is attached.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.custom.OneShotBlurControl;

/**
 * View binding of the background preview screen (layout activity_preview_background).
 */
public final class PreviewBackgroundBinding implements ViewBinding {
    public final View root;
    public final View ctlPreview;
    public final ImageView imageBackground;
    public final OneShotBlurControl blurControl;
    public final View btnBack;
    public final View btnSave;
    public final View layoutActions;
    public final View loadingView;
    public final View layoutSuggestions;
    public final RecyclerView recyclerSuggest;
    public final FrameLayout smallAdContainer;
    public final FrameLayout adContainer;

    /**
     * Each field is null when the layout has no view with that id. findViewById's generic return
     * is cast to each field's type on assignment, so a view of the wrong class throws
     * ClassCastException here rather than later.
     */
    public PreviewBackgroundBinding(View root) {
        this.root = root;
        this.ctlPreview = root.findViewById(R.id.ctl_preview);
        this.imageBackground = root.findViewById(R.id.image_background);
        this.blurControl = root.findViewById(R.id.blur_control);
        this.btnBack = root.findViewById(R.id.btn_back);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.layoutActions = root.findViewById(R.id.layout_actions);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.layoutSuggestions = root.findViewById(R.id.layout_suggestions);
        this.recyclerSuggest = root.findViewById(R.id.recycler_suggest);
        this.smallAdContainer = root.findViewById(R.id.small_ad_container);
        this.adContainer = root.findViewById(R.id.ad_container);
    }

    public static PreviewBackgroundBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the inflated root itself is returned, and it gets
        // no parent-derived LayoutParams until something attaches it.
        return new PreviewBackgroundBinding(inflater.inflate(R.layout.activity_preview_background, null, false));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
