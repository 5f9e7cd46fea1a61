/*
 * Downscales a bitmap to the screen's pixel width, keeping its aspect ratio. A null bitmap, a
 * narrower bitmap or a non-positive width is returned unchanged.
 */
package util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Prepares a downloaded ad image for display.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /**
     * Scales the bitmap down, keeping its aspect ratio, so that it is no wider than the screen.
     * A bitmap that already fits is returned as it is.
     */
    public static Bitmap transform(Context context, Bitmap bitmap) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        if (bitmap == null || screenWidth <= 0 || bitmap.getWidth() <= screenWidth) {
            return bitmap;
        }
        // For example, a 2160x1440 bitmap on a 1080-pixel screen gives round(1440 * 0.5) = 720.
        // max keeps a very flat image at least one pixel tall.
        int height = Math.max(1, Math.round(bitmap.getHeight() * (screenWidth / (float) bitmap.getWidth())));
        // Filtering is on for a smoother downscale; the input bitmap is not recycled here.
        return Bitmap.createScaledBitmap(bitmap, screenWidth, height, true);
    }
}
