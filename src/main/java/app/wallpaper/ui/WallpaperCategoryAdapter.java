/*
 * List of wallpaper categories built on BaseListAdapter. The constructor gives BaseListAdapter a
 * screen key, an ad config, ad unit ids and sizing, and BaseListAdapter calls back into
 * createContentViewHolder and bindContent for content rows. Each category row shows its name, a
 * see-all button and a horizontal nested RecyclerView. That nested list is driven by a fresh
 * WallpaperAdapter that receives the category's wallpapers through submitList. Clicks go through
 * ControlItemLambda and ClickActionHandler objects that capture this adapter and the category
 * model.
 */
package app.wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads3.BaseListAdapter;
import app.ads3.DiffItem;
import app.controls.items.ControlItemLambda;
import app.dispatch.ActionDispatcher2;
import app.dispatch.ClickActionHandler;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.model.WallpaperModel;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.elsanor.controlcenter.phone.ios.util.DisplayUtils;
import com.elsanor.controlcenter.phone.ios.util.SpacingItemDecoration;

import ads.AdUtils;
import ads2.AdConfigHolder;
import category.CategoryBinding;
import adlist.AdListUtils;
import ads2.AdConfig;
import ads2.AdLayoutType;
import ads2.AdPosition;

import app.preference.UiHelper;

import kotlin.jvm.internal.Intrinsics;

public final class WallpaperCategoryAdapter extends BaseListAdapter {

    /**
     * Kept on the adapter; the row handlers built in bindContent receive the adapter itself rather
     * than this field.
     */
    public final ActionDispatcher2 onSeeAllClick;

    public final ControlItemLambda onWallpaperClick;

    public boolean dataUpdated;

    public WallpaperCategoryAdapter(FragmentActivity activity, int itemSize, ActionDispatcher2 actionDispatcher2, ControlItemLambda controlItemLambda) {
        // Both 16 dp values are converted to pixels with AdUtils.toPixels against the activity
        // before BaseListAdapter receives them.
        super(activity, "background_image_scr", nativeAdConfig(), AdListUtils.parseIds("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"), 2, itemSize, AdUtils.toPixels(16, activity), AdUtils.toPixels(16, activity), 2);
        this.onSeeAllClick = actionDispatcher2;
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
        // diffItem is cast to WallpaperModel, so every content item of this adapter must be a
        // category model.
        WallpaperModel wallpaperModel = (WallpaperModel) diffItem;
        Intrinsics.checkNotNullParameter(wallpaperModel, "model");
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        CategoryBinding categoryBinding = categoryHolder.binding;
        ((TextView) categoryBinding.titleText).setText(wallpaperModel.getNameCategory());
        WallpaperCategoryAdapter wallpaperCategoryAdapter = categoryHolder.adapter;
        // A new click lambda and a new WallpaperAdapter are built on every bind, so a recycled row
        // always gets a nested list tied to its current category.
        ControlItemLambda controlItemLambda = new ControlItemLambda(20, wallpaperCategoryAdapter, wallpaperModel);
        ListAdapter wallpaperAdapter = new WallpaperAdapter(controlItemLambda);
        ClickActionHandler clickActionHandler = new ClickActionHandler(4, wallpaperCategoryAdapter, wallpaperModel);
        ((TextView) categoryBinding.seeAllButton).setOnClickListener(clickActionHandler);
        ((ConstraintLayout) categoryBinding.root).getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(((ConstraintLayout) categoryBinding.root).getContext(), 0, false);
        RecyclerView recyclerView = (RecyclerView) categoryBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(wallpaperAdapter);
        // Rebinding a recycled row reaches this line again, and RecyclerView stacks decorations,
        // so one is added only when hasCustomDecoration reports none.
        if (!ControlCenterUtils.hasCustomDecoration(recyclerView)) {
            // Both gaps are given in dp and converted to pixels with DisplayUtils.dpToPx.
            recyclerView.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(20), DisplayUtils.dpToPx(4)));
        }
        // The wallpapers are handed over last, once the layout manager and adapter are attached.
        wallpaperAdapter.submitList(wallpaperModel.getWallpapers());
    }

    @Override // app.ads3.BaseListAdapter
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_category, parent, false);
        // viewId tracks the view being looked up, so the error below names the first missing one.
        // For example, if recyclerView is found but seeAllButton is not, the message names
        // seeAllButton.
        int viewId = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) UiHelper.findChildViewById(R.id.recyclerView, inflate);
        if (recyclerView != null) {
            viewId = R.id.seeAllButton;
            TextView textView = (TextView) UiHelper.findChildViewById(R.id.seeAllButton, inflate);
            if (textView != null) {
                viewId = R.id.titleText;
                TextView textView2 = (TextView) UiHelper.findChildViewById(R.id.titleText, inflate);
                if (textView2 != null) {
                    return new CategoryHolder(this, new CategoryBinding((ConstraintLayout) inflate, recyclerView, textView, textView2, 3));
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
