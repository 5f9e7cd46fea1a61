/*
 * Row holder whose item view is the binding's CardView root. It keeps the owning WallpaperAdapter
 * and the binding so that bind code can reach both.
 */
package app.wallpaper.ui;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.components.ComponentHelper;

public final class CardHolder extends RecyclerView.ViewHolder {

    public final WallpaperAdapter adapter;

    public final ComponentHelper binding;

    public CardHolder(WallpaperAdapter wallpaperAdapter, ComponentHelper componentHelper) {
        super((CardView) componentHelper.source);
        this.adapter = wallpaperAdapter;
        this.binding = componentHelper;
    }
}
