/*
 * Holder for WallpaperSeeAllAdapter rows, rooted at the ControlCenterHelper's primary
 * ConstraintLayout. It keeps the adapter and the binding that bindContent reads.
 */
package app.wallpaper.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.controlcenter.ui.ControlCenterHelper;

public final class WallpaperItemHolder extends RecyclerView.ViewHolder {

    public final WallpaperSeeAllAdapter adapter;

    public final ControlCenterHelper binding;

    public WallpaperItemHolder(WallpaperSeeAllAdapter wallpaperSeeAllAdapter, ControlCenterHelper controlCenterHelper) {
        super((ConstraintLayout) controlCenterHelper.primary);
        this.adapter = wallpaperSeeAllAdapter;
        this.binding = controlCenterHelper;
    }
}
