/*
 * DiffUtil item callback shared by three list types, where the kind chosen at construction decides
 * how items are cast and compared. Kind 0 handles the ad-mixed ListItem rows, kind 1 handles
 * ItemControl entries, and any other value handles WallpaperResponse entries. For ItemControl and
 * WallpaperResponse, the identity and content checks use the same key, so an entry counts as
 * unchanged whenever its key matches.
 */
package app.ads3;

import androidx.recyclerview.widget.DiffUtil;

import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.elsanor.controlcenter.phone.ios.model.WallpaperResponse;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        // Every case casts both arguments without checking, so objects that don't match the kind
        // throw ClassCastException.
        switch (this.kind) {
            case 0: {
                ListItem oldItem = (ListItem) obj;
                ListItem newItem = (ListItem) obj2;
                // Ads compare by slot index only; an ad row and a model row are never the same and
                // fall through to the final false.
                if (oldItem instanceof AdsItem && newItem instanceof AdsItem) {
                    AdsItem oldAd = (AdsItem) oldItem;
                    AdsItem newAd = (AdsItem) newItem;
                    return oldAd.inListAdIndex == newAd.inListAdIndex;
                }
                if (oldItem instanceof ModelItem && newItem instanceof ModelItem) {
                    ModelItem oldModel = (ModelItem) oldItem;
                    ModelItem newModel = (ModelItem) newItem;
                    // Content checks delegate to the model's isContentSameWith, while
                    // areItemsTheSame below uses isSameWith.
                    return oldModel.model.isContentSameWith(newModel.model);
                }
                return false;
            }
            case 1: {
                ItemControl oldControl = (ItemControl) obj;
                ItemControl newControl = (ItemControl) obj2;
                // Intrinsics.areEqual is null-safe, so two null class names count as equal.
                return Intrinsics.areEqual(newControl.className, oldControl.className);
            }
            default: {
                WallpaperResponse oldWallpaper = (WallpaperResponse) obj;
                WallpaperResponse newWallpaper = (WallpaperResponse) obj2;
                return oldWallpaper.getId() == newWallpaper.getId();
            }
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Mirrors areContentsTheSame and differs only for ModelItem rows.
        switch (this.kind) {
            case 0: {
                ListItem oldItem = (ListItem) obj;
                ListItem newItem = (ListItem) obj2;
                if (oldItem instanceof AdsItem && newItem instanceof AdsItem) {
                    AdsItem oldAd = (AdsItem) oldItem;
                    AdsItem newAd = (AdsItem) newItem;
                    return oldAd.inListAdIndex == newAd.inListAdIndex;
                }
                if (oldItem instanceof ModelItem && newItem instanceof ModelItem) {
                    ModelItem oldModel = (ModelItem) oldItem;
                    ModelItem newModel = (ModelItem) newItem;
                    return oldModel.model.isSameWith(newModel.model);
                }
                return false;
            }
            case 1: {
                ItemControl oldControl = (ItemControl) obj;
                ItemControl newControl = (ItemControl) obj2;
                return Intrinsics.areEqual(newControl.className, oldControl.className);
            }
            default: {
                WallpaperResponse oldWallpaper = (WallpaperResponse) obj;
                WallpaperResponse newWallpaper = (WallpaperResponse) obj2;
                return oldWallpaper.getId() == newWallpaper.getId();
            }
        }
    }
}
