package n;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;

/**
 * Stand-in for AppCompat internal (ResourceManagerInternal), under the minified name the merged
 * code calls: loads drawables (vector ones included) by resource id.
 */
public final class I0 {
    public final ResourceManagerInternal manager;

    public I0(ResourceManagerInternal manager) {
        this.manager = manager;
    }

    /** The drawable with the given id. */
    public final Drawable c(Context context, int resId) {
        return manager.getDrawable(context, resId);
    }
}
