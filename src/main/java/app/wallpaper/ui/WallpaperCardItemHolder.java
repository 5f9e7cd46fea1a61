/*
 * Row holder rooted at the ControlCenterHelper's primary ConstraintLayout. It keeps the
 * WallpaperAdapter and the binding, whose secondary ImageView receives the thumbnail on bind.
 */
package app.wallpaper.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.controlcenter.ui.ControlCenterHelper;

public final class WallpaperCardItemHolder extends RecyclerView.ViewHolder {

    public final WallpaperAdapter adapter;

    public final ControlCenterHelper binding;

    public WallpaperCardItemHolder(WallpaperAdapter wallpaperAdapter, ControlCenterHelper controlCenterHelper) {
        super((ConstraintLayout) controlCenterHelper.primary);
        this.adapter = wallpaperAdapter;
        this.binding = controlCenterHelper;
    }
}
