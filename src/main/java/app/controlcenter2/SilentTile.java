package app.controlcenter2;

import android.content.Context;

import app.controls.BaseControlView;

/**
 * The silent mode tile: lit while notifications are silenced (interruption filter none).
 */
public final class SilentTile extends BaseControlView {
    public boolean active;

    public SilentTile(Context context, int size) {
        super(context, size);
        setActive(false, false);
    }

    /** With animate set, the tile also plays its press bounce. */
    public final void setActive(boolean active, boolean animate) {
        this.active = active;
        setSelected(active);
        this.iconView.setAlpha(active ? 1.0f : 0.6f);
        if (animate) {
            this.animatorSet.start();
        }
    }
}
