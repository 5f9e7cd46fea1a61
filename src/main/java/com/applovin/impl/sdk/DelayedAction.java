// App code that R8 merged into a class of the AppLovin SDK's package: the app's posted actions,
// under the name the merged code calls.
package com.applovin.impl.sdk;

import app.wallpaper.ui.WallpaperCategoryAdapter;

/** An action posted to run later; kind selects what it does. */
public final class DelayedAction implements Runnable {
    /**
     * run casts this according to kind; for kind 21 it must be the WallpaperCategoryAdapter whose
     * guard is cleared.
     */
    public final Object owner;
    public final int kind;

    public DelayedAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Kinds other than 21 do nothing when run.
     */
    @Override
    public void run() {
        // Kind 21: clears the click guard of a wallpaper category row so it takes clicks again.
        if (kind == 21) {
            ((WallpaperCategoryAdapter) owner).dataUpdated = false;
        }
    }
}
