/*
 * Abstract ListAdapter base that only passes the given item diff callback up to ListAdapter.
 */
package app.wallpaper.ui;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

public abstract class BaseWallpaperAdapter extends ListAdapter {
    public BaseWallpaperAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
