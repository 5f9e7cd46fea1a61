/*
 * Wraps a bitmap in the ad view type, keeping view construction apart from image loading.
 */
package imaging;

import android.content.Context;
import android.graphics.Bitmap;

import app.ads2.AdBitmapView;

/**
 * Builds the view that displays a downloaded ad image. The view is only created here, not attached,
 * so this may run off the main thread.
 */
public final class DisplayPolicy {
    private DisplayPolicy() {
    }

    /**
     * A new view on every call; it is not added to any parent.
     */
    public static AdBitmapView createView(Context context, Bitmap bitmap) {
        return new AdBitmapView(context, bitmap);
    }
}
