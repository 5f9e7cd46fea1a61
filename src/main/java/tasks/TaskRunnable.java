/*
 * Loads one image through Glide by blocking on submit().get(). It then posts to the helper's
 * handler to show the bitmap, or the placeholder when loading failed.
 */
package tasks;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;

/**
 * Kind 6 (the only one built): loads the image at url for a house ad's media view. It runs on a
 * background thread and sets the bitmap on the main thread; when the image cannot be loaded the
 * placeholder resource, if any, is shown instead.
 */
public final class TaskRunnable implements Runnable {
    public final NativeAdHelper helper;
    public final String url;
    public final ImageView imageView;
    public final Integer placeholderRes;
    public final int kind;

    public TaskRunnable(NativeAdHelper helper, String url, ImageView imageView, Integer placeholderRes, int kind) {
        this.helper = helper;
        this.url = url;
        this.imageView = imageView;
        this.placeholderRes = placeholderRes;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Bitmap bitmap = null;
        try {
            // get() blocks until Glide finishes or fails. Any exception, including interruption,
            // is caught, so the posted step still runs.
            bitmap = Glide.with(helper.context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            // Only logs; bitmap stays null, which selects the placeholder path.
            Log.w("NativeHelper", "loadImage: " + url, e);
        }
        // Copied to a final local so that the lambda can capture it.
        final Bitmap loaded = bitmap;
        helper.handler.post(() -> {
            if (loaded != null) {
                imageView.setImageBitmap(loaded);
            } else if (placeholderRes != null) {
                imageView.setImageResource(placeholderRes);
            }
        });
    }
}
