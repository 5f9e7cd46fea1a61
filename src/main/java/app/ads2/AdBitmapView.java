/*
 * ImageView fixed to one bitmap given at construction. It keeps the bitmap in a field and draws it
 * with CENTER_CROP, scaling it to cover the view and cropping the overflow.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Image view showing the main image of a native ad (AdImageBinder), cropped to fill its bounds.
 */
public final class AdBitmapView extends ImageView {
    public final Bitmap bitmap;

    public AdBitmapView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        setImageBitmap(bitmap);
    }
}
