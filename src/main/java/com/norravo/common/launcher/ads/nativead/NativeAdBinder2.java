/*
 * Binds one piece of an ad to a view when used as a Consumer, choosing the job by the integer mode
 * fixed at construction. Modes 0 and 3 fill a rating widget from a NativeAd or a NoAdsModel. Mode
 * 1 collects a primary or secondary view into a list once an image view turns out to be GONE. Mode
 * 2 puts a center-cropped image into a MediaView and loads it on a separate thread, and any other
 * mode sets the text of a call-to-action TextView and binds its click listener. The four Object
 * slots hold different types in each mode, so the constructor and mode must match or accept fails
 * with a ClassCastException.
 */
package com.norravo.common.launcher.ads.nativead;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads2.DialogActionConsumer;

import com.norravo.common.ads.adapter.model.NoAdsModel;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.function.Consumer;

import ads2.AdConfig;
import ads2.AdLayoutType;
import ads2.MediaOrientation;

import tasks.TaskRunnable;

public final class NativeAdBinder2 implements Consumer {
    /**
     * Selects the branch in accept; the two typed constructors fix it at 2 and 1, and the general
     * one takes it from the caller.
     */
    public final int mode;

    /**
     * owner, payload, settings and host are untyped slots whose meaning depends on mode: in the
     * rating modes they are the helper, the ad or model, the AdConfig and the view holder; in mode
     * 1 the layout type, the list, the media orientation and the holder; in mode 2 the helper,
     * image URL, AdConfig and placeholder resource; in the default mode the helper, the
     * NoAdsModel, the Activity and a String passed to the click binder.
     */
    public final Object owner;

    public final Object payload;

    public final Object settings;
    public final Object host;


    @Override
    public final void accept(Object object) {
        switch (this.mode) {
            case 0: {
                View view = (View) object;
                NativeAdHelper nativeAdHelper = (NativeAdHelper) this.owner;
                NativeAd nativeAd = (NativeAd) this.payload;
                Double starRating = nativeAd.getStarRating();
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) this.host;
                AdConfig adConfig = (AdConfig) this.settings;
                // A missing rating hides the widget and clears any text, so no value from an
                // earlier bind stays visible.
                if (starRating == null) {
                    // GONE lets collapsible layouts close the gap, while INVISIBLE keeps the
                    // slot's space in other layouts.
                    view.setVisibility(NativeAdHelper.isCollapsibleLayout(adConfig.layoutType) ? View.GONE : View.INVISIBLE);
                    nativeAdViewHolder.getRatingView().ifPresent(new ImageVisibilityConsumer(adConfig, 0));
                    if (view instanceof TextView) {
                        ((TextView) view).setText("");
                    }
                    return;
                }
                // With a rating present the widget is shown again, since binding an earlier
                // rating-less ad to the same view hides it.
                view.setVisibility(View.VISIBLE);
                nativeAdViewHolder.getRatingView().ifPresent(new DialogActionConsumer(9));

                if (view instanceof RatingBar) {
                    RatingBar ratingBar = (RatingBar) view;
                    Drawable progressDrawable = ratingBar.getProgressDrawable();
                    Integer ratingColor = adConfig.ratingColor;
                    // The color filter tints the bar's progress drawable; without ratingColor the
                    // drawable is left untouched.
                    if (ratingColor != null) {
                        progressDrawable.setColorFilter(ratingColor.intValue(), PorterDuff.Mode.SRC_ATOP);
                    }

                    ratingBar.setRating(nativeAd.getStarRating().floatValue());
                } else if (view instanceof TextView) {
                    TextView textView = (TextView) view;
                    // A TextView shows the number itself, so a rating of 4.5 is written as "4.5".
                    textView.setText(String.valueOf(nativeAd.getStarRating().floatValue()));
                    Integer textColorRes = adConfig.textColorRes;
                    Integer colorValue;
                    // A color resource takes precedence and is resolved through the helper; the
                    // plain textColor is used only when no resource is set, and if both are null
                    // the text color is left unchanged.
                    if (textColorRes != null) {
                        colorValue = nativeAdHelper.resolveColor(textColorRes);
                    } else {
                        colorValue = adConfig.textColor;
                    }
                    if (colorValue != null) {
                        textView.setTextColor(colorValue.intValue());
                    }
                }
                return;
            }
            case 1:
                // Only a GONE image triggers collecting; a VISIBLE or INVISIBLE image leaves the
                // list unchanged.
                if (((ImageView) object).getVisibility() == View.GONE) {
                    int ordinal = ((AdLayoutType) this.owner).ordinal();
                    NativeAdViewHolder nativeAdViewHolder2 = (NativeAdViewHolder) this.host;
                    ArrayList list = (ArrayList) this.payload;
                    // Ordinals 1 and 9 fall through to collecting the primary view, 3 collects the
                    // secondary view, 6 collects the primary view only for LANDSCAPE or ALL
                    // orientation, and every other ordinal collects nothing.
                    if (ordinal != 1) {
                        if (ordinal == 3) {
                            nativeAdViewHolder2.getSecondaryView().ifPresent(new ViewCollector(0, list));
                            return;
                        }
                        if (ordinal == 6) {
                            MediaOrientation mediaOrientation = (MediaOrientation) this.settings;
                            if (mediaOrientation != MediaOrientation.LANDSCAPE && mediaOrientation != MediaOrientation.ALL) {
                                return;
                            }
                            nativeAdViewHolder2.getPrimaryView().ifPresent(new ViewCollector(0, list));
                            return;
                        }
                        if (ordinal != 9) {
                            return;
                        }
                    }
                    nativeAdViewHolder2.getPrimaryView().ifPresent(new ViewCollector(0, list));
                }
                return;

            case 2: {
                MediaView mediaView = (MediaView) object;
                NativeAdHelper nativeAdHelper = (NativeAdHelper) this.owner;
                // The image view is created from the helper's context and becomes the MediaView's
                // only child.
                ImageView imageView = new ImageView(nativeAdHelper.context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // Clearing first keeps repeated binds from stacking several image views in the
                // same MediaView.
                mediaView.removeAllViews();

                mediaView.addView(imageView);

                AdConfig adConfig = (AdConfig) this.settings;
                if (adConfig.flatCard) {
                    int margin = adConfig.borderWidth;
                    if (margin > 0) {
                        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();

                        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                            // Flat cards get horizontal margins of at least the border width: if
                            // either side is smaller, both are set to it, so borderWidth 8 with
                            // left 4 and right 12 makes both 8.
                            if (margin > marginLayoutParams.leftMargin || margin > marginLayoutParams.rightMargin) {
                                marginLayoutParams.leftMargin = margin;
                                marginLayoutParams.rightMargin = margin;
                            }
                        }
                    }
                }
                String str = (String) this.payload;
                Integer num = (Integer) this.host;
                // With a URL and a context, TaskRunnable runs on a new thread and also receives
                // the placeholder; otherwise the placeholder resource is shown directly, and with
                // neither the image view stays empty.
                if (str != null && nativeAdHelper.context != null) {
                    new Thread(new TaskRunnable(nativeAdHelper, str, imageView, num, 6)).start();
                    return;
                }
                if (num != null) {
                    imageView.setImageResource(num.intValue());
                }
                return;
            }
            case 3: {
                View view = (View) object;
                NoAdsModel noAdsModel = (NoAdsModel) this.payload;
                Float starRating = noAdsModel.getStarRating();
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) this.host;
                AdConfig adConfig = (AdConfig) this.settings;
                // Same steps as mode 0 but reading the Float rating of a NoAdsModel; a TextView
                // here only gets the text, and no color is applied.
                if (starRating == null) {
                    view.setVisibility(NativeAdHelper.isCollapsibleLayout(adConfig.layoutType) ? View.GONE : View.INVISIBLE);
                    nativeAdViewHolder.getRatingView().ifPresent(new ImageVisibilityConsumer(adConfig, 2));
                    if (view instanceof TextView) {
                        ((TextView) view).setText("");
                    }
                    return;
                }
                view.setVisibility(View.VISIBLE);
                nativeAdViewHolder.getRatingView().ifPresent(new DialogActionConsumer(14));
                if (view instanceof RatingBar) {
                    RatingBar ratingBar = (RatingBar) view;
                    Drawable progressDrawable = ratingBar.getProgressDrawable();
                    Integer ratingColor = adConfig.ratingColor;
                    if (ratingColor != null) {
                        progressDrawable.setColorFilter(ratingColor.intValue(), PorterDuff.Mode.SRC_ATOP);
                    }

                    ratingBar.setRating(noAdsModel.getStarRating().floatValue());
                } else if (view instanceof TextView) {
                    ((TextView) view).setText(String.valueOf(noAdsModel.getStarRating()));
                }
                return;
            }
            default: {
                TextView textView = (TextView) object;
                NativeAdHelper nativeAdHelper = (NativeAdHelper) this.owner;
                NoAdsModel noAdsModel = (NoAdsModel) this.payload;
                int installedText = 2131952224;
                // When the model names an app package, the label depends on whether that package
                // is installed; otherwise the model's own call-to-action is used, and with
                // neither, a fixed string resource.
                if (noAdsModel.getAppPackage() != null) {
                    String appPackage = noAdsModel.getAppPackage();
                    Context context = nativeAdHelper.context;
                    boolean installed = false;
                    try {
                        // getPackageInfo throws NameNotFoundException for an absent package, so
                        // reaching the next line means the package is installed.
                        context.getPackageManager().getPackageInfo(appPackage, 128);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    textView.setText(nativeAdHelper.context.getString(installed ? installedText : 2131951968));
                } else if (noAdsModel.getCallToAction() != null) {
                    textView.setText(noAdsModel.getCallToAction());
                } else {
                    textView.setText(2131952224);
                }
                // The click binder gets the container's context along with the Activity from
                // settings and the String from host, under the fixed "native" tag.
                Context viewContext = nativeAdHelper.container.getContext();
                NativeAdHelper.bindClickListener((Activity) this.settings, textView, noAdsModel, (String) this.host, "native", viewContext);
                return;
            }
        }
    }

    /**
     * General constructor; the caller must pass slot objects whose types match the chosen mode.
     */
    public NativeAdBinder2(NativeAdHelper owner, Object payload, Object settings, Object host, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.settings = settings;
        this.host = host;
    }

    /**
     * Builds a mode-2 binder that loads imageUrl into a MediaView, with placeholderRes as the
     * fallback.
     */
    public NativeAdBinder2(NativeAdHelper owner, AdConfig adConfig, String imageUrl, Integer placeholderRes) {
        this.mode = 2;
        this.owner = owner;
        this.settings = adConfig;
        this.payload = imageUrl;
        this.host = placeholderRes;
    }

    /**
     * Builds a mode-1 binder; list receives the views collected from the holder.
     */
    public NativeAdBinder2(AdLayoutType ordinal, NativeAdViewHolder nativeAdViewHolder, ArrayList list, MediaOrientation mediaOrientation) {
        this.mode = 1;
        this.owner = ordinal;
        this.host = nativeAdViewHolder;
        this.payload = list;
        this.settings = mediaOrientation;
    }
}
