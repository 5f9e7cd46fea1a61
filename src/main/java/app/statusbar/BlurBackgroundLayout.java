/*
 * Full-size layout that shows a blurred image under a translucent black scrim; a BlurRunnable is
 * started on its own thread at construction with this layout passed to it, and setBgBlur shows a
 * finished bitmap.
 */
package app.statusbar;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elsanor.controlcenter.phone.ios.service.NotificationService;

import tasks.BlurRunnable;

public final class BlurBackgroundLayout extends RelativeLayout {
    public final ImageView blurImage;

    public BlurBackgroundLayout(final NotificationService notificationService) {
        super(notificationService);
        final ImageView blurImage = new ImageView(notificationService);
        (this.blurImage = blurImage).setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image stays empty until setBgBlur is called, and since that method changes views it
        // must run on the main thread.
        new Thread(new BlurRunnable(3, this, notificationService)).start();
        this.addView(blurImage, -1, -1);
        final View view = new View(notificationService);
        view.setBackgroundColor(Color.parseColor("#70000000"));
        // Added after the image view, so the scrim draws above it.
        this.addView(view, -1, -1);
    }

    public void setBgBlur(final Bitmap image) {
        final ImageView blurImage = this.blurImage;
        blurImage.setVisibility(View.VISIBLE);
        blurImage.setImageBitmap(image);
    }
}
