/*
 * Holds the photo viewer's three views so callers reach them without lookups; the content frame
 * also serves as the binding root.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the photo viewer: the root frame (padded by the window insets), the close button
 * and the image. The views are passed in already found.
 */
public final class PhotoViewerBinding implements ViewBinding {
    public final FrameLayout contentFrame;
    public final ImageButton closeButton;
    public final ImageView imageView;
    /** Layout kind this holder was created for. */
    public final int kind;

    /**
     * The arguments are stored as given, with no null check.
     */
    public PhotoViewerBinding(FrameLayout contentFrame, ImageButton closeButton, ImageView imageView, int kind) {
        this.contentFrame = contentFrame;
        this.closeButton = closeButton;
        this.imageView = imageView;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        // The frame is the root, so it is the one view that carries the whole viewer layout.
        return contentFrame;
    }
}
