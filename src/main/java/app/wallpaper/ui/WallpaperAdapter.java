/*
 * Lists WallpaperResponse items through ListAdapter diffing. For each row it loads the thumbnail
 * URL into an image view and sets a click listener, through ControlCenterUtils, that hands the
 * item to onItemClick. Since getItemViewType returns 0 for every position, rows are created as
 * full-width CardHolder cards. onBindViewHolder picks its path by the holder's class.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads3.ItemDiffCallback;
import app.components.ComponentHelper;
import app.controlcenter.ui.ControlCenterHelper;
import app.preference.UiHelper;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperAdapter extends BaseWallpaperAdapter {

    /**
     * Receives the tapped WallpaperResponse; WallpaperClickListener ignores whatever it returns.
     */
    public final Function1 onItemClick;

    public WallpaperAdapter(Function1 clickFunction) {
        // The diff callback lets submitList work out row changes instead of rebinding the whole
        // list.
        super(new ItemDiffCallback(2));
        this.onItemClick = clickFunction;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Every position reports type 0, which onCreateViewHolder maps to the full-width card
        // layout.
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        WallpaperResponse wallpaperResponse = (WallpaperResponse) getCurrentList().get(position);
        // A null entry leaves the recycled row as it was, with its old image and listener.
        if (wallpaperResponse == null) {
            return;
        }
        if (holder instanceof CardHolder) {
            CardHolder cardHolder = (CardHolder) holder;
            String image_thumb = wallpaperResponse.getImage_thumb();
            ComponentHelper componentHelper = cardHolder.binding;
            // helper is the ImageView found during inflation in onCreateViewHolder.
            ControlCenterUtils.loadImageUrl(image_thumb, (ImageView) componentHelper.helper);
            CardView source = (CardView) componentHelper.source;
            Intrinsics.checkNotNullExpressionValue(source, "getRoot(...)");
            // The listener captures this row's item, so a recycled row reports the item it was
            // most recently bound to.
            ControlCenterUtils.setSafeClickListener(source, new WallpaperClickListener(cardHolder.adapter, wallpaperResponse, 0));
        } else if (holder instanceof WallpaperCardItemHolder) {
            WallpaperCardItemHolder wallpaperCardItemHolder = (WallpaperCardItemHolder) holder;
            String image_thumb2 = wallpaperResponse.getImage_thumb();
            ControlCenterHelper controlCenterHelper = wallpaperCardItemHolder.binding;
            ControlCenterUtils.loadImageUrl(image_thumb2, (ImageView) controlCenterHelper.secondary);
            ConstraintLayout root = (ConstraintLayout) controlCenterHelper.primary;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            ControlCenterUtils.setSafeClickListener(root, new WallpaperClickListener(wallpaperCardItemHolder.adapter, wallpaperResponse, 1));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder cardHolder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_full_width, parent, false);
            CardView cardView = (CardView) inflate;
            int viewId = R.id.ivWallpaper;
            // The card must contain ivWallpaper; if it does not, the resource name is looked up
            // for the message and inflation fails at once with NullPointerException.
            ImageView imageView = (ImageView) UiHelper.findChildViewById(R.id.ivWallpaper, inflate);
            if (imageView != null) {
                // The card and its image are wrapped together so bind can reach them as source and
                // helper.
                cardHolder = new CardHolder(this, new ComponentHelper(4, cardView, imageView));
            } else {
                String resourceName = inflate.getResources().getResourceName(viewId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else {
            // Any other view type uses the ControlCenterHelper layout held by
            // WallpaperCardItemHolder.
            ControlCenterHelper inflate2 = ControlCenterHelper.inflate(LayoutInflater.from(parent.getContext()), parent);
            cardHolder = new WallpaperCardItemHolder(this, inflate2);
        }
        return cardHolder;
    }
}
