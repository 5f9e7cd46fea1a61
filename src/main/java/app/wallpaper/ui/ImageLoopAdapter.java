/*
 * Endless carousel of drawable images. It reports Integer.MAX_VALUE items and folds each adapter
 * position back onto the wallpaper list with a modulo, so scrolling wraps around the same images.
 * Each bound row sets its placeholder ImageView to the resource id at the folded index and gets a
 * ClickDispatcher keyed by that folded index.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.ClickDispatcher;
import app.json.writer.MultiCaseLambda;

import com.elsanor.controlcenter.phone.ios.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoopAdapter extends RecyclerView.Adapter {

    /**
     * Drawable resource ids read as Number; the list must be non-empty, because bind divides by
     * its size.
     */
    public final List wallpaperList;

    public final MultiCaseLambda listener;

    public ImageLoopAdapter(List wallpaperList, MultiCaseLambda multiCaseLambda) {
        Intrinsics.checkNotNullParameter(wallpaperList, "wallpaperList");
        this.wallpaperList = wallpaperList;
        this.listener = multiCaseLambda;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // The count is made huge so the list never reaches an end; onBindViewHolder folds
        // positions back into range.
        return Integer.MAX_VALUE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Example: with 3 images, position 7 gives 7 % 3 = 1, which is the second image.
        int size = position % this.wallpaperList.size();
        View view = ((ImagePlaceholderHolder) holder).itemView;
        ((ImageView) view.findViewById(R.id.placeholder)).setImageResource(((Number) this.wallpaperList.get(size)).intValue());
        view.setOnClickListener(new ClickDispatcher(size, 3, this));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img_wallpaper, parent, false);
        Intrinsics.checkNotNull(inflate);
        return new ImagePlaceholderHolder(inflate);
    }
}
