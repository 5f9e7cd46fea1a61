/*
 * Runnable that stores a bitmap and its URI on a NativeAdHelper and shows the bitmap in an
 * ImageView. All four references are untyped and are cast in run.
 */
package util;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.norravo.common.launcher.ads.nativead.NativeAdHelper;

/**
 * Main-thread step after a background image load (kind 5): the bitmap is shown in the image view
 * and kept by the helper together with its URI, so the same image is not loaded again.
 */
public final class DeferredAction implements Runnable {
    public final Object target;
    public final Object view;
    public final Object value;
    public final Object key;
    public final int kind;

    public DeferredAction(Object target, Object view, Object value, Object key, int kind) {
        this.target = target;
        this.view = view;
        this.value = value;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void run() {
        // kind is not checked, so every instance runs this path. The casts fail with
        // ClassCastException if the object was built with other types.
        NativeAdHelper helper = (NativeAdHelper) target;
        Bitmap bitmap = (Bitmap) value;
        // Both cache fields are set before the view update, on the thread running this task.
        helper.cachedBitmap = bitmap;
        helper.cachedUri = (Uri) key;
        ((ImageView) view).setImageBitmap(bitmap);
    }
}
