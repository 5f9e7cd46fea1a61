/*
 * One RecyclerView adapter serves two lists, chosen by the constructor: language rows (viewType 0)
 * backed by LanguageData, and appearance rows (viewType 1) backed by AppearanceModel. Both modes
 * inflate a layout, look up each required child view and throw with the resource name of the first
 * one missing. selectedPosition tracks the checked row: language rows read it to show the check
 * mark and their click listener updates it, while appearance rows set it from the model's selected
 * flag during binding.
 */
package language;

import app.callbacks.AppearanceClickCallback;

import collectionutils.ArrayUtilsKt;

import app.runtime.AppearanceClickAction;

import app.appearance.AppearanceModel;
import app.appearance.AppearanceViewHolder;
import app.dispatch.ActionClickListener;
import app.preference.RateBinding;
import app.preference.UiHelper;

import app.bindings.SplashActivityBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elsanor.controlcenter.phone.ios.custom.TextViewCustomFont;

import java.util.ArrayList;
import java.util.Locale;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * For language rows this is an ActionLambda taking the tapped LanguageData; for appearance
     * rows it is an AppearanceClickCallback.
     */
    public final Lambda callback;
    public final ArrayList items;
    /**
     * -1 means no row is selected, so no language row shows its check mark until one is picked.
     */
    public int selectedPosition;
    public final int viewType;

    /**
     * Language mode starts with its own new, empty list.
     */
    public LanguageAdapter(ActionLambda action) {
        super();
        this.viewType = 0;
        this.callback = action;
        this.items = new ArrayList();
        this.selectedPosition = -1;
    }

    /**
     * Appearance mode keeps the caller's list itself as its items.
     */
    public LanguageAdapter(ArrayList listAppearances, AppearanceClickCallback callback) {
        super();
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(listAppearances, "listAppearances");
        this.items = listAppearances;
        this.callback = callback;
        this.selectedPosition = -1;
    }

    @Override  // androidx.recyclerview.widget.O_2
    public final int getItemCount() {
        // Both modes report the size of the same items list.
        return this.viewType == 0 ? this.items.size() : this.items.size();
    }

    @Override  // androidx.recyclerview.widget.O_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(this.viewType == 0) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Holders of another type are left unbound, and so are positions past the list end,
            // where getOrNull gives null.
            if(holder instanceof LanguageViewHolder) {
                LanguageData language = (LanguageData)ArrayUtilsKt.getOrNull(position, this.items);
                if(language != null) {
                    LanguageViewHolder languageHolder = (LanguageViewHolder)holder;
                    SplashActivityBinding binding = languageHolder.binding;
                    View check = (AppCompatImageView)binding.check;
                    LanguageAdapter owner = languageHolder.adapter;
                    // 0 is View.VISIBLE and 8 is View.GONE, so only the row at selectedPosition
                    // shows its check mark.
                    check.setVisibility((position == owner.selectedPosition ? 0 : 8));
                    ((ConstraintLayout)binding.root).setOnClickListener(new LanguageItemClickListener(owner, position, language));
                    ((AppCompatImageView)binding.icon).setBackgroundResource(language.iconRes);
                    // The label is the language name of a Locale built from code and country,
                    // written in the default display locale.
                    String displayLanguage = new Locale(language.code, language.country).getDisplayLanguage();
                    ((AppCompatTextView)binding.label).setText(displayLanguage);
                    // The last language row makes its divider INVISIBLE (4), so the divider keeps
                    // its space.
                    if(position == owner.items.size() - 1) {
                        ((View)binding.divider).setVisibility(4);
                    }
                }
            }
        }
        else {
            AppearanceViewHolder appearanceHolder = (AppearanceViewHolder)holder;
            Intrinsics.checkNotNullParameter(appearanceHolder, "holder");
            // Appearance rows use get, so an out-of-range position throws instead of being
            // skipped.
            AppearanceModel model = (AppearanceModel)this.items.get(position);
            Intrinsics.checkNotNullParameter(model, "appearanceModel");
            AppearanceClickCallback clickCallback = (AppearanceClickCallback)this.callback;
            Intrinsics.checkNotNullParameter(clickCallback, "onClickCallBack");
            RateBinding binding = appearanceHolder.binding;
            ((TextViewCustomFont)binding.label).setText(model.title);
            ((ImageView)binding.check).setVisibility((model.selected ? 0 : 8));
            boolean selected = model.selected;
            LanguageAdapter owner = appearanceHolder.adapter;
            // Binding a selected model records its position, while binding an unselected model
            // leaves selectedPosition unchanged.
            if(selected) {
                owner.selectedPosition = position;
            }
            View root = (RelativeLayout)binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // Clicks go through an ActionClickListener of kind 3 that wraps the model, the
            // callback and the position.
            root.setOnClickListener(new ActionClickListener(new AppearanceClickAction(model, clickCallback, position), 3));
            // The last appearance row removes its divider entirely (GONE, 8), unlike language
            // rows, which use INVISIBLE.
            if(position == owner.items.size() - 1) {
                ((View)binding.divider).setVisibility(8);
            }
        }
    }

    @Override  // androidx.recyclerview.widget.O_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(this.viewType == 0) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Each required child is looked up in turn, and missingId is advanced before each
            // lookup, so the thrown message names the first child not found.
            View view = LayoutInflater.from(parent.getContext()).inflate(2131558696, parent, false);
            int missingId = 2131362339;
            AppCompatImageView firstImage = (AppCompatImageView)UiHelper.findChildViewById(2131362339, view);
            if(firstImage != null) {
                missingId = 2131362344;
                AppCompatImageView secondImage = (AppCompatImageView)UiHelper.findChildViewById(2131362344, view);
                if(secondImage != null) {
                    missingId = 2131363029;
                    AppCompatTextView nameText = (AppCompatTextView)UiHelper.findChildViewById(2131363029, view);
                    if(nameText != null) {
                        missingId = 2131363062;
                        View dividerView = UiHelper.findChildViewById(2131363062, view);
                        if(dividerView != null) {
                            return new LanguageViewHolder(this, new SplashActivityBinding(((ConstraintLayout)view), firstImage, secondImage, nameText, dividerView, 3));
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName turns the id into its
            // readable resource name.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
        }
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Appearance rows follow the same lookup pattern with their own layout and their divider,
        // check image and title ids.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558523, parent, false);
        int missingId = 2131362194;
        View dividerView = UiHelper.findChildViewById(2131362194, itemView);
        if(dividerView != null) {
            missingId = 2131362366;
            ImageView checkImage = (ImageView)UiHelper.findChildViewById(2131362366, itemView);
            if(checkImage != null) {
                missingId = 2131363053;
                TextViewCustomFont titleText = (TextViewCustomFont)UiHelper.findChildViewById(2131363053, itemView);
                if(titleText != null) {
                    return new AppearanceViewHolder(this, new RateBinding(((RelativeLayout)itemView), dividerView, checkImage, titleText, 6));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + itemView.getResources().getResourceName(missingId));
    }
}
