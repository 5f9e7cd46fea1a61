/*
 * View binding for a layout whose root is a FrameLayout holding one ImageView. inflate builds it
 * from the layout, and getRoot returns that FrameLayout.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.elsanor.controlcenter.phone.ios.R;

/**
 * View binding of one design preview page of the customize controls screen (layout
 * layout_preview_control_center_2).
 */
public final class LayoutPreviewControlCenter2Binding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView imgPreview;

    public LayoutPreviewControlCenter2Binding(FrameLayout root) {
        this.root = root;
        // findViewById returns null if the layout lacks that id.
        this.imgPreview = root.findViewById(R.id.img_preview);
    }

    public static LayoutPreviewControlCenter2Binding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout_ attributes take effect
        // only once a caller adds the root to a parent.
        return new LayoutPreviewControlCenter2Binding((FrameLayout) inflater.inflate(R.layout.layout_preview_control_center_2, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
