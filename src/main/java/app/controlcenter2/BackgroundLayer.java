/*
 * A full-size frame holding one image view that centre-crops the panel's wallpaper.
 * ControlCenterView sets the bitmap on backgroundImage and resets this layer's alpha when the
 * panel opens.
 */
package app.controlcenter2;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The layer behind the panel's pages: the wallpaper (or its blurred copy) in backgroundImage.
 * It fades out when the panel closes.
 */
public final class BackgroundLayer extends FrameLayout {
    public final ImageView backgroundImage;

    public BackgroundLayer(Context context) {
        super(context);
        this.backgroundImage = new ImageView(context);
        this.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // -1 by -1 is MATCH_PARENT both ways, so the cropped image covers the whole layer.
        addView(this.backgroundImage, new LayoutParams(-1, -1));
    }
}
