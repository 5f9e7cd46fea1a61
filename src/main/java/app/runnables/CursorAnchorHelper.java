/*
 * Puts the newer-level call in its own static method so callers can guard it with a platform-level
 * check; the wrapper itself checks nothing.
 */
package app.runnables;

import android.view.inputmethod.CursorAnchorInfo;

/**
 * CursorAnchorInfo calls that need newer platform levels than the app's minimum.
 */
public final class CursorAnchorHelper {
    private CursorAnchorHelper() {
    }

    /** Adds the bounds of one visible line (API 34). */
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
