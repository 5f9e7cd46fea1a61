/*
 * Shows a list of ItemControl entries as RecyclerView rows, each with an icon and a title.
 * onCreateViewHolder inflates a row layout and wraps its three child views in a RateBinding held
 * by a ControlViewHolder. onBindViewHolder looks up the item at the row's position and fills that
 * binding. Items that name a package get their app icon loaded through Glide, and the rest get a
 * built-in drawable chosen by their type. The row count comes only from the items field, which
 * callers replace with a new list.
 */
package app.adapter;

import app.ads3.ItemDiffCallback;
import app.controls.items.ControlItemLambda;
import app.json.writer.MultiCaseLambda;
import app.preference.RateBinding;
import app.preference.UiHelper;
import app.wallpaper.ui.BaseWallpaperAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.bumptech.glide.load.MultiTransformation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.controlcenter.phone.ios.R;
import com.elsanor.controlcenter.phone.ios.model.ItemControl;
import com.elsanor.controlcenter.phone.ios.model.ItemIcon;
import com.elsanor.controlcenter.phone.ios.util.ControlCenterUtils;
import com.elsanor.controlcenter.phone.ios.util.LauncherUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ControlAdapter extends BaseWallpaperAdapter {
    public final Context context;
    public final MultiCaseLambda listener;
    public int marker;
    /**
     * Starts as the empty list, so getItemCount is 0 and no row binds until a caller assigns a
     * list; entries are cast to ItemControl only when bound.
     */
    public List items = EmptyList.INSTANCE;

    public ControlAdapter(Context context, MultiCaseLambda multiCaseLambda) {
        super(new ItemDiffCallback(1));
        this.context = context;
        this.listener = multiCaseLambda;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        Integer drawableId;
        Integer iconRes;
        ControlViewHolder controlViewHolder = (ControlViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controlViewHolder, "holder");
        // getOrNull returns null instead of throwing when the position is outside items, and the
        // whole bind is then skipped, leaving the row's views as they were.
        ItemControl itemControl = (ItemControl) CollectionsKt.getOrNull(this.items, i);
        if (itemControl != null) {
            // The holder keeps the adapter that created it, which is this adapter.
            ControlAdapter controlAdapter = controlViewHolder.adapter;
            int marker = controlAdapter.marker;
            int dimensionPixelSize = controlAdapter.context.getResources().getDimensionPixelSize(2131166628);
            RateBinding rateBinding = controlViewHolder.views;
            // Context of the row's root view, used below for the launcher lookup, the error toast,
            // the battery reading and the title.
            Context context = ((ConstraintLayout) rateBinding.root).getContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            AppCompatImageView appCompatImageView = (AppCompatImageView) rateBinding.imageView;
            // Glide decodes at 200 by 200 pixels, then MultiTransformation applies center crop
            // first and rounded corners with a 46 pixel radius second, so the corners are rounded
            // on the cropped square.
            RequestOptions options = new RequestOptions().override(200, 200);
            BaseRequestOptions<RequestOptions> transformed = options.transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(46)));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(transformed, "transform(...)");
            RequestOptions transformedOptions = (RequestOptions) transformed;
            // A non-null package selects the app-icon path; without one the icon comes from the
            // type switch below.
            if (itemControl.pkg != null) {
                ItemIcon itemIcon = itemControl.itemIcon;
                // An icon already held on the item is used as is; otherwise it is looked up by
                // package and class name, and since the result is not stored back on the item, the
                // lookup runs again on every bind.
                if (itemIcon == null) {
                    itemIcon = LauncherUtils.findLauncherActivity(context.getApplicationContext(), itemControl.pkg, itemControl.className);
                }
                // When neither the item nor the lookup gives an icon, the fallback drawable is
                // shown.
                if ((itemIcon != null ? itemIcon.icon : null) != null) {
                    try {
                        com.bumptech.glide.Glide.with(appCompatImageView).load(itemIcon.icon).apply(transformedOptions).into(appCompatImageView);
                    } catch (Exception unused) {
                        Toast.makeText(context, 2131951925, 0).show();
                        appCompatImageView.setImageResource(2131231315);
                    }
                } else {
                    appCompatImageView.setImageResource(2131231315);
                }
            } else {
                // Types 1 to 12 each map to one fixed drawable; any other type, including 0 or a
                // negative value, falls to default and leaves drawableId null.
                switch (itemControl.type) {
                    case 1:
                        drawableId = Integer.valueOf(2131231230);
                        iconRes = drawableId;
                        break;
                    case 2:
                        drawableId = Integer.valueOf(2131231302);
                        iconRes = drawableId;
                        break;
                    case 3:
                        drawableId = Integer.valueOf(2131231172);
                        iconRes = drawableId;
                        break;
                    case 4:
                        drawableId = Integer.valueOf(2131231206);
                        iconRes = drawableId;
                        break;
                    case 5:
                        drawableId = Integer.valueOf(2131231284);
                        iconRes = drawableId;
                        break;
                    case 6:
                        drawableId = Integer.valueOf(2131231285);
                        iconRes = drawableId;
                        break;
                    case 7:
                        drawableId = Integer.valueOf(2131231168);
                        iconRes = drawableId;
                        break;
                    case 8:
                        drawableId = Integer.valueOf(2131231253);
                        iconRes = drawableId;
                        break;
                    case 9:
                        drawableId = Integer.valueOf(2131231289);
                        iconRes = drawableId;
                        break;
                    case 10:
                        drawableId = Integer.valueOf(2131231220);
                        iconRes = drawableId;
                        break;
                    case 11:
                        drawableId = Integer.valueOf(2131231166);
                        iconRes = drawableId;
                        break;
                    case 12:
                        drawableId = Integer.valueOf(2131231265);
                        iconRes = drawableId;
                        break;
                    default:
                        drawableId = null;
                        iconRes = drawableId;
                        break;
                }
                // drawableId and iconRes always hold the same value, so this null check also
                // guards the unboxing of iconRes.
                if (drawableId != null) {
                    appCompatImageView.setImageResource(iconRes.intValue());
                    if (itemControl.type == 7) {
                        // The battery icon shows the current charge as its level
                        appCompatImageView.setImageLevel(ControlCenterUtils.getBatteryInfo(context).getPer());
                    }
                }
            }
            // Installed after both icon paths, so every bound row gets a click handler;
            // ControlItemLambda is built with 1, this adapter and the item.
            ControlCenterUtils.setSafeClickListener(appCompatImageView, new ControlItemLambda(1, controlAdapter, itemControl));
            // binding and views are the same RateBinding, so this reads the same root context used
            // above.
            String title = itemControl.getTitle(((ConstraintLayout) controlViewHolder.binding.root).getContext());
            ((AppCompatTextView) rateBinding.textView).setText(title);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // missingId always names the view being looked up, so a failed lookup reports that view;
        // for example, if ivIcon is found but tvName is not, missingId is R.id.tvName when the
        // exception is thrown.
        int missingId = R.id.ivIcon;
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558539, viewGroup, false);
        AppCompatImageView appCompatImageView = (AppCompatImageView) UiHelper.findChildViewById(R.id.ivIcon, view);
        if (appCompatImageView != null) {
            missingId = R.id.tvName;
            AppCompatTextView appCompatTextView = (AppCompatTextView) UiHelper.findChildViewById(R.id.tvName, view);
            if (appCompatTextView != null) {
                missingId = R.id.viewMask;
                View maskView = UiHelper.findChildViewById(R.id.viewMask, view);
                if (maskView != null) {
                    // Reached only when all three child views are found, in the order ivIcon,
                    // tvName, viewMask.
                    return new ControlViewHolder(this, new RateBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView, maskView, 4));
                }
            }
        }
        // The message ends with the full resource name of the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
