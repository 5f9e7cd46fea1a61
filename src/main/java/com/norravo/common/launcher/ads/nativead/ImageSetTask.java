/*
 * Runnable that puts a bitmap into an ImageView, so the assignment can be posted to whatever
 * thread runs it.
 */
package com.norravo.common.launcher.ads.nativead;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.vungle.ads.M_2$d;

public final class ImageSetTask implements Runnable {
    public final int variant;
    public final ImageView imageView;
    public final Bitmap bitmap;

    public ImageSetTask(ImageView imageView, Bitmap bitmap, int variant) {
        this.variant = variant;
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Variant 0 calls setImageBitmap directly; 1 and every other value hand the view and
        // bitmap to external helpers.
        switch (this.variant) {
            case 0:
                this.imageView.setImageBitmap(this.bitmap);
                return;
            case 1:
                ImageViewUtils.b(this.imageView, this.bitmap);
                return;
            default:
                M_2$d.b(this.imageView, this.bitmap);
                return;
        }
    }
}
