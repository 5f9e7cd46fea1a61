/*
 * Plain holder for ImageLoopAdapter rows; it adds nothing to the base ViewHolder.
 */
package app.wallpaper.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ImagePlaceholderHolder extends RecyclerView.ViewHolder {
    public ImagePlaceholderHolder(View view) {
        super(view);
    }
}
