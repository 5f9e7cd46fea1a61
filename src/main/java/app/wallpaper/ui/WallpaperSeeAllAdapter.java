/*
 * Flat list of single wallpapers, built on BaseListAdapter like the category screen but with its
 * own screen key, counts and spacing. createContentViewHolder inflates a ControlCenterHelper row.
 * bindContent loads the item's thumbnail URL into the row's secondary ImageView. It then sets a
 * click listener on the root that captures this adapter and the item.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ads3.BaseListAdapter;
import app.ads3.DiffItem;
import app.controlcenter.ui.ControlCenterHelper;
import app.controls.items.ControlItemLambda;

import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;

import ads.AdUtils;
import ads2.AdConfigHolder;
import adlist.AdListUtils;
import ads2.AdConfig;
import ads2.AdLayoutType;
import ads2.AdPosition;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperSeeAllAdapter extends BaseListAdapter {

    /**
     * Click callback held on the adapter; the row listener receives the adapter rather than this
     * field.
     */
    public final ControlItemLambda onWallpaperClick;

    public WallpaperSeeAllAdapter(FragmentActivity activity, int itemSize, ControlItemLambda controlItemLambda) {
        // The 8 dp and 16 dp values are converted to pixels against the activity; the other
        // numbers pass to BaseListAdapter unchanged.
        super(activity, "background_see_all_scr", nativeAdConfig(), AdListUtils.parseIds("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"), 9, itemSize, AdUtils.toPixels(8, activity), AdUtils.toPixels(16, activity), 3);
        this.onWallpaperClick = controlItemLambda;
    }

    // Uses the shared config if one is set, otherwise a small left-aligned default
    private static AdConfig nativeAdConfig() {
        AdConfig config = AdConfigHolder.smallConfig;
        if (config == null) {
            config = new AdConfig(AdLayoutType.SMALL, null, null, null, null, null, false, -1, 1, false, 0, null, null, AdPosition.LEFT, null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, true);
        }
        return config;
    }

    @Override // app.ads3.BaseListAdapter
    public final void bindContent(RecyclerView.ViewHolder holder, DiffItem diffItem) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Content items must be WallpaperResponse values, since each one is cast before binding.
        WallpaperResponse item = (WallpaperResponse) diffItem;
        Intrinsics.checkNotNullParameter(item, "model");
        WallpaperItemHolder wallpaperItemHolder = (WallpaperItemHolder) holder;
        String image_thumb = item.getImage_thumb();
        ControlCenterHelper controlCenterHelper = wallpaperItemHolder.binding;
        ControlCenterUtils.loadImageUrl(image_thumb, (ImageView) controlCenterHelper.secondary);
        ConstraintLayout root = (ConstraintLayout) controlCenterHelper.primary;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // A new listener on every bind ties a recycled row to the item it currently shows.
        ControlCenterUtils.setSafeClickListener(root, new ControlItemLambda(19, wallpaperItemHolder.adapter, item));
    }

    @Override // app.ads3.BaseListAdapter
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ControlCenterHelper inflate = ControlCenterHelper.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new WallpaperItemHolder(this, inflate);
    }
}
