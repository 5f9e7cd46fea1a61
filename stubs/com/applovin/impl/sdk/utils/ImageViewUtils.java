// Stand-in for an AppLovin SDK internal, under the name the merged code calls: no registry serves
// that SDK.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ImageViewUtils {
    private ImageViewUtils() {
    }

    /** Puts the bitmap into the image view. */
    public static void b(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
