// Stand-in for a Vungle SDK internal, under the minified name the merged code calls: no registry
// serves that SDK.
package com.vungle.ads;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class M_2$d {
    private M_2$d() {
    }

    /** Puts the bitmap into the image view. */
    public static void b(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
