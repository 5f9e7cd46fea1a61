/*
 * A final BaseStatusBar that adds only the two-argument constructor.
 */
package ui.animation;

import android.content.Context;

public final class AnimatedOverlayView extends BaseStatusBar {
    public AnimatedOverlayView(Context context, int height) {
        super(context, height);
    }
}
