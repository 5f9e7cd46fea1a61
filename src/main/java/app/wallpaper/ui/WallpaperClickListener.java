/*
 * Function1 used as a click callback. invoke receives the clicked View, checks that it is
 * non-null, and hands the captured WallpaperResponse to the adapter's onItemClick, returning Unit.
 * WallpaperAdapter passes type 0 for card rows and 1 for WallpaperCardItemHolder rows.
 */
package app.wallpaper.ui;

import android.view.View;

import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperClickListener implements Function1 {

    public final int type;

    public final WallpaperAdapter adapter;

    public final WallpaperResponse wallpaper;

    public WallpaperClickListener(WallpaperAdapter wallpaperAdapter, WallpaperResponse wallpaperResponse, int type) {
        this.type = type;
        this.adapter = wallpaperAdapter;
        this.wallpaper = wallpaperResponse;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WallpaperAdapter wallpaperAdapter = this.adapter;
        WallpaperResponse wallpaperResponse = this.wallpaper;
        // The argument must be a View for this cast; checkNotNullParameter then throws if it is
        // null.
        View it = (View) obj;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                wallpaperAdapter.onItemClick.invoke(wallpaperResponse);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                wallpaperAdapter.onItemClick.invoke(wallpaperResponse);
                return Unit.INSTANCE;
        }
    }
}
