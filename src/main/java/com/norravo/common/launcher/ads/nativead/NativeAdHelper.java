/*
 * Builds and drives one native ad slot inside a host FrameLayout. The constructor picks a root
 * layout that holds a shimmer placeholder and an ad container, styles it, and installs it in the
 * host; large styles whose natural height exceeds half the usable screen height are first
 * downgraded. applyNativeAd and bindAdModel then fill the ad container with a Google Mobile Ads
 * NativeAd, bound at once or after a background inflate, or with a NoAds house layout or image
 * banner, while setLoadingState switches visibility between placeholder and ad. Public fields
 * carry shared state: sessionId counts loads, inflating diverts loading states into pendingState
 * until bindNativeAd replays them, and currentAd and hasCachedAd record what is on screen.
 */
package com.norravo.common.launcher.ads.nativead;

import ads.AdUtils;
import ads2.AdConfig;
import ads2.AdConfigBuilder;
import ads2.AdLayoutType;
import ads2.MediaOrientation;
import ads2.NativeMarginData;
import adconfig.BoundaryProxyFactory;
import app.analytics.AnalyticsManager;
import app.ads2.AdsActionConsumer;
import app.ads2.DialogActionConsumer;
import app.ads2.ResultConsumer;
import dispatch.ResultTask;
import app.ads6.AdManager;
import app.preference.UiHelper;
import v1.MediaConfig;
import com.norravo.common.launcher.ads.banner.ImageSizeConsumer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.norravo.common.ads.adapter.model.NoAdsModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Optional;
import java.util.Set;

public final class NativeAdHelper {

    private static final String TAG = "NativeHelper";
    /**
     * Entry whose NativeAd is bound in the ad container. bindNativeAd destroys the previous entry
     * when a different NativeAd replaces it, and bindAdModel and destroy set this back to null.
     */
    public NativeAdsData currentAd;
    // Set once a static ad is shown.
    public boolean hasCachedAd;
    /**
     * Set to true only by destroy.
     */
    public boolean destroyed;
    /**
     * Last loading state asked for with notHide false while inflating was true. bindNativeAd
     * applies it and clears it, and setLoadingState also clears it after applying any state.
     */
    public NativeAdState pendingState;
    public Bitmap cachedBitmap;
    public Uri cachedUri;
    // Incremented for each new load.
    public int sessionId;
    // True while a background inflate is running; state changes are queued meanwhile.
    public boolean inflating;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread whatever thread posts them.
     * destroy removes everything still queued here.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Host view that receives adRoot. destroy sets it to null, and applyNativeAd and
     * setLoadingState test it to return early.
     */
    public FrameLayout container;
    public Context context;
    public AdConfig config;
    /**
     * Inflated root that holds both nativeAdContainer and shimmerLayout; its visibility is
     * switched by setLoadingState.
     */
    public ViewGroup adRoot;
    /**
     * Holds at most one ad view at a time, because addViewToContainer clears it before adding.
     */
    public FrameLayout nativeAdContainer;
    /**
     * Holds the placeholder skeleton. It is only started or stopped as a ShimmerFrameLayout when
     * the inflated view really is one.
     */
    public FrameLayout shimmerLayout;

    /**
     * @param container The container that holds the native ad view.
     * @param config    The configuration for displaying the ad.
     * @param context   The context used for inflating the ad views.
     */
    public NativeAdHelper(FrameLayout container, AdConfig config, Context context) {
        // Called only for its side effect; the returned instance is not kept.
        AdManager.getInstance();
        this.container = container;
        this.context = context;
        this.config = config;

        // Only these four large styles go through the height check; every other style keeps its
        // configured layout type.
        Set set = kotlin.collections.SetsKt.setOf(new AdLayoutType[]{AdLayoutType.LARGE_NEW, AdLayoutType.LARGE_AUTO_LAYOUT,
                AdLayoutType.CLASSIC_AUTO_LAYOUT, AdLayoutType.LARGE});
        AdLayoutType adSize = config.layoutType;
        if (set.contains(adSize)) {
            // This is the height of the requested style before any downgrade, measured by
            // getAdHeightInContext from a dimension or a trial inflate.
            var height = getAdHeightInContext(context, adSize);
            // Usable height is the screen height minus 120 dp. Example: a 2000 px screen at
            // density 2.75 loses 330 px, leaving 1670 px; a measured ad height of 900 px is more
            // than 835 px, so the style becomes MEDIUM_NO_MEDIA.
            int usableHeight = container.getContext().getResources().getDisplayMetrics().heightPixels
                    - AdUtils.dpToPixels(120, context);
            Log.d(TAG, "Check Height: " + height + " " + usableHeight);
            if (height > usableHeight / 2) {
                // The config is rebuilt from a builder rather than changed in place, and only
                // this.config gets the new copy; the config parameter keeps the original.
                AdConfigBuilder builder = config.toBuilder();
                builder.layoutType = AdLayoutType.MEDIUM_NO_MEDIA;
                this.config = builder.build();
            }
        }

        int layout;
        // With useParentContext the container's context is used, which can carry the host's theme;
        // otherwise the application context is used.
        var layoutContext = config.useParentContext ? container.getContext() : context.getApplicationContext();
        var inflater = LayoutInflater.from(layoutContext);
        // Switches on the ordinal of the possibly downgraded type, so reordering AdLayoutType
        // constants changes which of the three root layouts each style gets.
        switch (this.config.layoutType.ordinal()) {
            case 0:
            case 1:
            case 3:
            case 4:
            case 5:
            case 10:
            case 11:
                layout = 2131558665;
                break;
            case 9:
                layout = 2131558667;
                break;
            default:
                layout = 2131558669;
                break;
        }
        // Inflating against the container with attach false resolves the XML layout params for a
        // FrameLayout parent without adding the view yet; the constructor adds it itself at the
        // end.
        adRoot = (ViewGroup) inflater.inflate(layout, container, false);

        // Both lookups assume the chosen root layout contains these two children; later code calls
        // methods on them without null checks.
        nativeAdContainer = adRoot.findViewById(2131362267);
        shimmerLayout = adRoot.findViewById(2131362873);
        // adSize still holds the value read before any downgrade, unlike this.config.layoutType.
        if (adSize == AdLayoutType.FULL_SCREEN) {
            // Ensure root container matches parent size for overlay
            adRoot.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));
            nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));
            shimmerLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));
        }
        // Clears any skeleton the root layout already holds, so only the inflated placeholder
        // below stays.
        if (shimmerLayout.getChildCount() > 0) {
            shimmerLayout.removeAllViews();
        }
        // The placeholder always uses the landscape variant of the current style, since the real
        // ad's media orientation is not known yet.
        int shimmerLayoutId = getLayoutForStyle(this.config.layoutType, MediaOrientation.LANDSCAPE);
        // This inflater picks between the container context and this.context, which differs from
        // the root inflater above that falls back to the application context.
        var shimmerView = LayoutInflater.from(this.config.useParentContext ? this.container.getContext() : this.context).inflate(shimmerLayoutId, shimmerLayout, false);

        // Collapsed collapsible banners get a placeholder of fixed banner height instead of the
        // height from the layout XML, matching what addViewToContainer later gives the real ad
        // view.
        if (this.config.layoutType == AdLayoutType.COLLAPSIBLE_COLLAPSED && this.container != null) {
            int height = AdUtils.computeBannerHeight(this.container.getContext().getResources().getDisplayMetrics(), false);

            shimmerLayout.addView(shimmerView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    height
            ));
        } else {
            shimmerLayout.addView(shimmerView);
        }
        Optional.ofNullable(null).ifPresent(new NativeAdViewConsumer(this, 2));

        // Card background, elevation, corner radius and optional border of the root view
        View root = adRoot;
        FrameLayout shimmer = shimmerLayout;
        AdConfig style = this.config;
        // A CardView root keeps its own card background, and the GradientDrawable below replaces
        // it only when a border is requested. Any other root always gets a GradientDrawable
        // background.
        if (root instanceof CardView) {
            CardView card = (CardView) root;
            Integer cardColorRes = style.cardColorRes;
            Integer cardColor = style.cardColor;
            // A color resource wins over a literal color; with neither set, the card keeps the
            // color from its layout.
            if (cardColorRes != null) {
                card.setCardBackgroundColor(resolveColor(cardColorRes));
            } else if (cardColor != null) {
                card.setCardBackgroundColor(cardColor);
            }
            // flatCard removes the card's shadow by setting its elevation to zero.
            if (style.flatCard) {
                card.setCardElevation(0f);
            }
            int cornerRadius = style.cornerRadius;
            // -1 means no radius was configured: the card keeps its XML radius here, and drawables
            // fall back to getCornerRadiusForStyle.
            if (cornerRadius != -1) {
                card.setRadius(cornerRadius);
            }
            if (style.showBorder) {
                GradientDrawable drawable = new GradientDrawable();
                int borderWidth = style.borderWidth;
                // A border width of zero or less falls back to a dimension resource, so a border
                // is always drawn when showBorder is set.
                int strokeWidth = borderWidth <= 0 ? root.getContext().getResources().getDimensionPixelSize(2131165269) : borderWidth;
                Integer borderColor = style.borderColor;
                // Stroke color order in this branch: borderColorRes, then borderColor, then a
                // default color resource.
                int strokeColor = borderColor != null ? borderColor : resolveColor(2131101063);
                Integer borderColorRes = style.borderColorRes;
                drawable.setStroke(strokeWidth, borderColorRes != null ? resolveColor(borderColorRes) : strokeColor);
                // The fill repeats the card color order because setting this drawable as
                // background replaces what setCardBackgroundColor painted.
                Integer fillColorRes = style.cardColorRes;
                if (fillColorRes != null) {
                    drawable.setColor(resolveColor(fillColorRes));
                } else if (cardColor != null) {
                    drawable.setColor(cardColor);
                }
                if (cornerRadius != -1) {
                    drawable.setCornerRadius(cornerRadius);
                } else {
                    Resources resources = root.getContext().getResources();
                    drawable.setCornerRadius(getCornerRadiusForStyle(style.layoutType, resources));
                }
                root.setBackground(drawable);
            }
        } else {
            // A fresh drawable is built even without a border, so the root always gets the
            // configured fill color and corner radius.
            GradientDrawable drawable = new GradientDrawable();
            if (style.showBorder) {
                int borderWidth = style.borderWidth;
                int strokeWidth = borderWidth <= 0 ? root.getContext().getResources().getDimensionPixelSize(2131165269) : borderWidth;
                Integer borderColor = style.borderColor;
                // Stroke color here is borderColor, or a default color resource when it is null.
                drawable.setStroke(strokeWidth, borderColor != null ? borderColor : resolveColor(2131101063));
            }
            Integer cardColorRes = style.cardColorRes;
            if (cardColorRes != null) {
                drawable.setColor(resolveColor(cardColorRes));
            } else {
                Integer cardColor = style.cardColor;
                if (cardColor != null) {
                    drawable.setColor(cardColor);
                }
            }
            int cornerRadius = style.cornerRadius;
            if (cornerRadius != -1) {
                drawable.setCornerRadius(cornerRadius);
            } else {
                Resources resources = root.getContext().getResources();
                drawable.setCornerRadius(getCornerRadiusForStyle(style.layoutType, resources));
            }
            root.setBackground(drawable);
        }
        // The placeholder views are colored with the same style so the skeleton matches the card
        // it stands for.
        applyStyleColors(shimmer, style, this.config.useParentContext ? this.container.getContext() : this.context);
        // ALL is neither NONE nor LANDSCAPE, so styles with orientation-specific margins get their
        // non-landscape set here.
        applyMargins(root, style, MediaOrientation.ALL);
        // The host ends up holding only adRoot; anything it contained before is removed.
        this.container.removeAllViews();
        this.container.addView(adRoot);
    }

    /**
     * Colors a skeleton's placeholder views by resource id, skipping any id the layout lacks.
     * CardViews get a card background, headline and body get rounded 4 dp drawables, and the rest
     * get a flat color.
     */
    public static void applyStyleColors(FrameLayout root, AdConfig config, Context context) {
        Integer placeholderColor = config.placeholderColor;
        int color;
        if (placeholderColor != null) {
            color = placeholderColor;
        } else {
            // Without a configured placeholder color, a color resource from the given context is
            // used.
            color = context.getColor(2131101047);
        }
        var iconView = (View) root.findViewById(2131361875);
        var headlineView = (View) root.findViewById(2131361894);
        var mediaView = (View) root.findViewById(2131361897);
        var bodyView = (View) root.findViewById(2131361878);
        var appName = (TextView) root.findViewById(2131361896);
        var backgroundView = (View) root.findViewById(2131362109);
        if (iconView != null) {
            if (iconView instanceof CardView) {
                ((CardView) iconView).setCardBackgroundColor(color);
            } else {
                iconView.setBackgroundColor(color);
            }
        }
        if (headlineView != null) {
            if (headlineView instanceof CardView) {
                ((CardView) headlineView).setCardBackgroundColor(color);
            } else {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(color);
                drawable.setCornerRadius(AdUtils.dpToPixels(4, context));
                headlineView.setBackground(drawable);

                if (headlineView instanceof TextView) {
                    Optional.ofNullable(null).ifPresent(new ResultConsumer((TextView) headlineView, 5));
                }
            }

            // A wrap_content headline gets a fixed 100 dp width so the empty placeholder still
            // shows a visible bar.
            if (headlineView.getLayoutParams() != null && headlineView.getLayoutParams().width == FrameLayout.LayoutParams.WRAP_CONTENT) {
                headlineView.getLayoutParams().width = AdUtils.dpToPixels(100, context);
            }
        }
        if (mediaView != null) {
            if (mediaView instanceof CardView) {
                ((CardView) mediaView).setCardBackgroundColor(color);
            } else {
                mediaView.setBackgroundColor(color);
            }
        }
        if (bodyView != null) {
            if (bodyView instanceof CardView) {
                ((CardView) bodyView).setCardBackgroundColor(color);
            } else {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(color);
                drawable.setCornerRadius(AdUtils.dpToPixels(4, context));
                bodyView.setBackground(drawable);

                if (bodyView instanceof TextView) {
                    var textView = (TextView) bodyView;
                    Optional.ofNullable(null).ifPresent(new ResultConsumer(textView, 5));
                    // Fill the placeholder with empty lines up to the max line count
                    var builder = new StringBuilder();
                    // Appends maxLines - 1 newlines so the empty body is as tall as its full line
                    // count. Example: maxLines 3 gives "\n\n", which is three lines; with maxLines
                    // 1 or less nothing is appended and the text is empty.
                    for (int i = 0; i < textView.getMaxLines() - 1; i++) {
                        builder.append("\n");
                    }
                    textView.setText(builder.toString());
                }
            }
        }
        View callToActionView = root.findViewById(2131361881);
        if (callToActionView != null) {
            // Same 100 dp fixed width as the headline, so the empty button keeps a visible size.
            if (callToActionView.getLayoutParams() != null && callToActionView.getLayoutParams().width == FrameLayout.LayoutParams.WRAP_CONTENT) {
                callToActionView.getLayoutParams().width = AdUtils.dpToPixels(100, context);
            }
            Drawable background = callToActionView.getBackground();

            var ctaColor = config.buttonColor;

            var ctaColorRes = config.buttonColorRes;

            // A GradientDrawable background is both recolored and tinted; any other background is
            // only tinted. buttonColorRes wins over buttonColor, and with neither set the button is left
            // as is.
            if (background instanceof GradientDrawable) {
                // buttonCornerRadius applies only when the background is a GradientDrawable,
                // because other drawables have no corner radius to change.
                var radius = config.buttonCornerRadius;
                if (radius != null) {
                    ((GradientDrawable) background).setCornerRadius(radius);
                }
                if (ctaColorRes != null) {
                    ((GradientDrawable) background).setColor(context.getColor(ctaColorRes));
                    ColorStateList colorStateList = ColorStateList.valueOf(context.getColor(ctaColorRes));
                    ViewCompat.setBackgroundTintList(callToActionView, colorStateList);
                } else if (ctaColor != null) {
                    ((GradientDrawable) background).setColor(ctaColor);
                    ColorStateList colorStateList = ColorStateList.valueOf(ctaColor);
                    ViewCompat.setBackgroundTintList(callToActionView, colorStateList);
                }
            } else {
                if (ctaColorRes != null) {
                    ColorStateList colorStateList = ColorStateList.valueOf(context.getColor(ctaColorRes));
                    ViewCompat.setBackgroundTintList(callToActionView, colorStateList);
                } else if (ctaColor != null) {
                    ColorStateList colorStateList = ColorStateList.valueOf(ctaColor);
                    ViewCompat.setBackgroundTintList(callToActionView, colorStateList);
                }
            }
        }

        if (appName != null) {
            // labelBackgroundColorRes applies only when the label's background is a
            // GradientDrawable; labelTextColorRes applies to any label.
            var appNameColor = config.labelBackgroundColorRes;

            if (appNameColor != null && appName.getBackground() instanceof GradientDrawable) {
                ((GradientDrawable) appName.getBackground()).setColor(context.getColor(appNameColor));
            }

            var textNameColor = config.labelTextColorRes;
            if (textNameColor != null) {
                appName.setTextColor(context.getColor(textNameColor));
            }
        }

        if (backgroundView != null) {
            // Background view color order: backgroundViewColorRes, then cardColorRes, then
            // cardColor. With none set, the view keeps its layout color.
            var backgroundColorRes = config.backgroundViewColorRes;
            if (backgroundColorRes != null) {
                if (backgroundView instanceof CardView) {
                    ((CardView) backgroundView).setCardBackgroundColor(context.getColor(backgroundColorRes));
                } else {
                    backgroundView.setBackgroundColor(context.getColor(backgroundColorRes));
                }
            } else {
                var cardColorRes = config.cardColorRes;
                if (cardColorRes != null) {
                    if (backgroundView instanceof CardView) {
                        ((CardView) backgroundView).setCardBackgroundColor(context.getColor(cardColorRes));
                    } else {
                        backgroundView.setBackgroundColor(context.getColor(cardColorRes));
                    }
                } else {
                    var cardColor = config.cardColor;
                    if (cardColor != null) {
                        if (backgroundView instanceof CardView) {
                            ((CardView) backgroundView).setCardBackgroundColor(cardColor);
                        } else {
                            backgroundView.setBackgroundColor(cardColor);
                        }
                    }
                }
            }
        }

    }

    /**
     * Applies text, title and accent colors from the config to a bound ad view through the
     * holder's Optional getters, so views missing from a layout are skipped. Each lookup done here
     * is cached on the holder with its Cached flag, so findViewById runs at most once per view
     * even when it finds nothing.
     */
    public static void applyColors(NativeAdViewHolder holder, AdConfig config, Context context) {
        Integer textColorRes = config.textColorRes;
        Integer textColor;
        // A resource always wins over the literal color. Resource colors are resolved with the
        // given context, so the theme of that context matters.
        if (textColorRes != null) {
            textColor = context.getColor(textColorRes);
        } else {
            textColor = config.textColor;
        }
        Integer titleColorRes = config.titleColorRes;
        Integer titleColor;
        if (titleColorRes != null) {
            titleColor = context.getColor(titleColorRes);
        } else {
            titleColor = config.titleColor;
        }
        if (textColor != null) {
            holder.getAdvertiserView().ifPresent(new TextColorConsumer(textColor, 0));

            holder.getBodyView().ifPresent(new TextColorConsumer(textColor, 1));

            holder.getExtraTextView().ifPresent(new TextColorConsumer(textColor, 2));
        }
        var root = holder.rootView;

        if (titleColor != null) {
            holder.getHeadlineView().ifPresent(new TextColorConsumer(titleColor, 3));

            if (!holder.sponsorViewCached) {
                holder.sponsorView = root.findViewById(2131362311);
                holder.sponsorViewCached = true;
            }

            // The title color goes to the sponsor view only when it is an ImageView; any other
            // view type, or none, is skipped.
            Optional.ofNullable(holder.sponsorView instanceof ImageView ? (ImageView) holder.sponsorView : null)
                    .ifPresent(new TextColorConsumer(titleColor, 4));
        }

        // The disclaimer view is looked up only when a disclaimer color resource is configured.
        if (config.disclaimerColorRes != null) {
            if (!holder.disclaimerViewCached) {
                holder.disclaimerView = root.findViewById(2131362368);
                holder.disclaimerViewCached = true;
            }

            Optional.ofNullable(holder.disclaimerView).ifPresent(new ColorApplier(context, config, 4));
        }
        holder.getCallToActionView().ifPresent(new ColorApplier(config, context, 0));
        // The background view is looked up only when backgroundViewColorRes is set, so
        // cardColorRes alone does not recolor it here, unlike in applyStyleColors.
        if (config.backgroundViewColorRes != null) {
            if (!holder.backgroundViewCached) {
                holder.backgroundView = root.findViewById(2131362109);
                holder.backgroundViewCached = true;
            }

            Optional.ofNullable(holder.backgroundView).ifPresent(new ColorApplier(context, config, 1));
        }
        holder.getAttributionView().ifPresent(new ColorApplier(config, context, 2));

        holder.getCardView().flatMap(new PairMapper(holder, 0)).ifPresent(new ColorApplier(config, context, 3));

    }

    /**
     * Returns the expected height in pixels of the ad layout for the given type.
     */
    private static int getAdHeightInContext(Context context, AdLayoutType type) {
        // Returns 0 only if a branch leaves it unset, which none here does.
        int heightPx = 0;
        int layoutRes = 0;
        boolean needsInflation = true;

        switch (type) {
            // LARGE_NEW reads its height from a dimension resource and FULL_SCREEN uses the whole
            // screen height, so neither needs a trial inflate.
            case LARGE_NEW:
                heightPx = context.getResources().getDimensionPixelSize(2131165432);
                needsInflation = false;
                break;
            case FULL_SCREEN:
                heightPx = context.getResources().getDisplayMetrics().heightPixels;
                needsInflation = false;
                break;
            default:
                layoutRes = getLayoutForStyle(type, MediaOrientation.LANDSCAPE);
                break;
        }

        if (needsInflation) {
            // Inflating with a null parent drops the root's XML layout params, so the measured
            // value is the content's natural height rather than a fixed parent size.
            View view = LayoutInflater.from(context).inflate(
                    layoutRes,
                    null,
                    false
            );

            // UNSPECIFIED in both directions lets the layout take whatever size its content asks
            // for; the width result is not used.
            int width = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
            );
            int height = View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
            );

            view.measure(width, height);
            heightPx = view.getMeasuredHeight();
        }

        return heightPx;
    }

    public static int getCornerRadiusForStyle(AdLayoutType type, Resources res) {
        // Keyed on ordinal, so reordering AdLayoutType constants changes which radius each type
        // gets. Three ordinals get 0, which gives square corners.
        return switch (type.ordinal()) {
            case 0, 1, 3, 4, 5 ->
                    res.getDimensionPixelSize(2131166119);
            case 2 ->
                    res.getDimensionPixelSize(2131165466);
            case 7, 10, 11 -> 0;
            default -> res.getDimensionPixelSize(2131165465);
        };
    }

    public static int getLayoutForStyle(AdLayoutType style, MediaOrientation type) {
        // Maps a style and media orientation to a layout resource, keyed on ordinal like the other
        // switches. Some styles have variants: NONE picks a no-media layout, LANDSCAPE a landscape
        // one, and any other orientation, such as ALL, a third one.
        return switch (style.ordinal()) {
            case 0, 4 ->
                    type != MediaOrientation.NONE
                            ? 2131558682
                            : 2131558684;
            // This style uses the same layout that the previous case picks for NONE, whatever the
            // orientation.
            case 1 ->
                    2131558684;
            case 3, 5 ->
                    2131558685;
            case 6 -> {
                if (type != MediaOrientation.NONE) {
                    if (type == MediaOrientation.LANDSCAPE) {
                        yield 2131558679;
                    }
                    yield 2131558680;
                }
                yield 2131558681;
            }
            case 7 -> {
                if (type != MediaOrientation.NONE) {
                    if (type == MediaOrientation.LANDSCAPE) {
                        yield 2131558675;
                    }
                    yield 2131558676;
                }
                yield 2131558677;
            }
            case 8 ->
                    2131558673;
            case 9 ->
                    2131558678;
            case 10 ->
                    2131558511;
            case 11 ->
                    2131558469;
            default ->
                    2131558674;
        };
    }

    /**
     * Opens an installed app through its launch intent, or a store details page for the package
     * when getPackageInfo reports it missing. If anything in the first block throws, the call is
     * repeated once with appContext as the context and null as the fallback, so it nests at most
     * two levels.
     */
    public static void openAppPackage(Context context, Context appContext, String appPackage) {
        try {
            UiHelper.logDebug(TAG, "openAppPackage: " + appPackage);
            boolean isInstalled;
            try {
                context.getPackageManager().getPackageInfo(appPackage, PackageManager.GET_META_DATA);
                isInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                isInstalled = false;
            }
            if (!isInstalled) {
                // The store page is opened with a plain ACTION_VIEW intent; a failure here also
                // lands in the outer catch and triggers the appContext retry.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage)));
                return;
            }

            UiHelper.logDebug(TAG, "openAppPackage: installed " );
        } catch (Exception e) {
            Log.e(TAG, "openAppPackage: ", e);
            if (appContext != null) {
                openAppPackage(appContext, null, appPackage);
            }

            return;
        }
        // This block is reached only when the package was found. Any exception from it is ignored,
        // with no retry and no store fallback.
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(appPackage);
            context.startActivity(launchIntent);
        } catch (Exception e) {

        }
    }

    /**
     * The collapsible banner styles, which keep no space for hidden rating/media views.
     */
    public static boolean isCollapsibleLayout(AdLayoutType type) {
        return type == AdLayoutType.COLLAPSIBLE || type == AdLayoutType.COLLAPSIBLE_COLLAPSED;
    }

    public static boolean isAutoLayout(AdLayoutType type) {
        return type == AdLayoutType.CLASSIC_AUTO_LAYOUT || type == AdLayoutType.LARGE_AUTO_LAYOUT;
    }

    /**
     * Same retry pattern as openAppPackage: one more attempt with appContext, then it stops
     * because the nested call gets null.
     */
    public static void openLink(Context context, Context appContext, String uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "openLink: ", e);
            if (appContext != null) {
                openLink(appContext, null, uri);
            }
        }
    }

    /**
     * Chooses the click handler by priority: a remove-ads product id, used only when an Activity
     * is available; then an app package; otherwise the model's action link. With a null activity
     * and no package, the action link branch is taken even if a product id exists.
     */
    public static void bindClickListener(Activity activity, View view, NoAdsModel appBean, String tag, String source, Context appContext) {
        if (appBean.getRemoveAdsProductId() != null && activity != null) {
            view.setOnClickListener(new ProPurchaseClickListener(activity, tag, source, appBean));
        } else if (appBean.getAppPackage() != null) {
            view.setOnClickListener(new RemoveAdsClickListener(tag, source, activity, appBean.getAppPackage(), appContext, 0));
        } else {
            view.setOnClickListener(new RemoveAdsClickListener(tag, source, activity, appBean.getActionLink(), appContext, 1));
        }
    }

    /**
     * Logs an ad_cross_click Firebase event with the placement and ad type, then asks
     * AnalyticsManager to flush. Every exception is ignored, so analytics cannot break the click
     * that triggers it.
     */
    public static void logAdCrossClick(Context context, String adPlace, String tag) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("ad_place", adPlace);
            bundle.putString("ad_type", tag);
            FirebaseAnalytics.getInstance(context).logEvent("ad_cross_click", bundle);
            AnalyticsManager.getInstance().flushPending();
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets the star rating on a RatingBar or TextView.
     * If ratingValue is null or same as current, nothing changes.
     */
    public static void setStarRating(View starRatingView, Double ratingValue) {
        // A RatingBar is updated and made visible only when the value differs from its current
        // rating. A TextView shows the float as text, so 4.5 becomes "4.5" and 5.0 becomes "5.0".
        // Neither branch ever hides the view.
        if (starRatingView instanceof RatingBar) {
            var ratingBar = (RatingBar) starRatingView;
            if (ratingValue != null && ratingValue.floatValue() != ratingBar.getRating()) {
                ratingBar.setRating(ratingValue.floatValue());
                ratingBar.setVisibility(View.VISIBLE);
            }
        } else if (starRatingView instanceof TextView) {
            var textView = (TextView) starRatingView;
            if (ratingValue != null) {
                textView.setText(String.valueOf(ratingValue.floatValue()));
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds a NativeAd's assets into an inflated NativeAdView, shows it, and records it as
     * currentAd. It runs after a background inflate or directly from applyNativeAd, and it replays
     * any loading state queued meanwhile.
     */
    public final void bindNativeAd(NativeAdView adView, NativeAdsData adEntry) {
        // inflating must be cleared before the queued state is applied, or setLoadingState would
        // queue it again instead of applying it.
        inflating = false;
        NativeAdState state = this.pendingState;
        if (state != null) {
            setLoadingState(state, false);
            this.pendingState = null;
        }
        var nativeAd = adEntry.nativeAd;
        AdConfig config = this.config;
        var holder = new NativeAdViewHolder(adView);
        AdLayoutType adSize = config.layoutType;
        // Collapsed collapsible banners register no media view; the media container is also
        // skipped for them further down.
        if (adSize != AdLayoutType.COLLAPSIBLE_COLLAPSED) {
            View mediaView = adView.findViewById(2131361897);
            holder.mediaView = mediaView;
            holder.mediaViewCached = true;
            // The media view is passed to the SDK only when it is a MediaView; any other view, or
            // none, leaves the media view unset.
            adView.setMediaView(mediaView instanceof MediaView ? (MediaView) mediaView : null);
        }
        // Each lookup is cached on the holder and then registered with the NativeAdView, so the
        // SDK knows which view shows which asset and can track clicks on it.
        if (!holder.headlineViewCached) {
            holder.headlineView = adView.findViewById(2131361894);
            holder.headlineViewCached = true;
        }
        adView.setHeadlineView(holder.headlineView);
        if (!holder.bodyViewCached) {
            holder.bodyView = adView.findViewById(2131361878);
            holder.bodyViewCached = true;
        }
        adView.setBodyView(holder.bodyView);
        if (!holder.callToActionViewCached) {
            holder.callToActionView = adView.findViewById(2131361881);
            holder.callToActionViewCached = true;
        }
        adView.setCallToActionView(holder.callToActionView);
        if (!holder.iconViewCached) {
            holder.iconView = adView.findViewById(2131361875);
            holder.iconViewCached = true;
        }
        adView.setIconView(holder.iconView);
        if (!holder.priceViewCached) {
            holder.priceView = adView.findViewById(2131361900);
            holder.priceViewCached = true;
        }
        adView.setPriceView(holder.priceView);
        if (!holder.starRatingViewCached) {
            holder.starRatingView = adView.findViewById(2131361903);
            holder.starRatingViewCached = true;
        }
        adView.setStarRatingView(holder.starRatingView);
        if (!holder.storeViewCached) {
            holder.storeView = adView.findViewById(2131361904);
            holder.storeViewCached = true;
        }
        adView.setStoreView(holder.storeView);
        if (!holder.advertiserViewCached) {
            holder.advertiserView = adView.findViewById(2131361874);
            holder.advertiserViewCached = true;
        }
        adView.setAdvertiserView(holder.advertiserView);
        holder.getHeadlineView().ifPresent(new NativeAdTextBinder2(nativeAd, 3));
        // The body block runs only when a body view was registered above.
        if (adView.getBodyView() != null) {
            String body = nativeAd.getBody();
            MediaContent mediaContent = nativeAd.getMediaContent();
            View bodyContainer;
            // Media wider than tall (aspect ratio above 1) leaves the body container alone;
            // otherwise the container is shown or hidden along with the body text.
            if (mediaContent != null && mediaContent.getAspectRatio() > 1f) {
                bodyContainer = null;
            } else {
                bodyContainer = adView.findViewById(2131362111);
            }
            // A null or empty body takes the else branch, which works on the body view and its
            // container without setting any text.
            if (body != null && !body.isEmpty()) {
                Optional.ofNullable(bodyContainer).ifPresent(new DialogActionConsumer(8));
                holder.getBodyView().ifPresent(new ResultConsumer(body, 4));
            } else {
                holder.getBodyView().ifPresent(new DialogActionConsumer(6));
                Optional.ofNullable(bodyContainer).ifPresent(new DialogActionConsumer(7));
            }
        }
        holder.getCallToActionView().ifPresent(new NativeAdTextBinder2(nativeAd, 1));
        holder.getAppIconView().ifPresent(new NativeAdIconPriceBinder(nativeAd, config, 0));
        holder.getSubtitleView().ifPresent(new NativeAdIconPriceBinder(nativeAd, config, 1));
        holder.getExtraTextView().ifPresent(new NativeAdTextBinder2(nativeAd, 2));
        if (!holder.starRatingViewCached) {
            holder.starRatingView = adView.findViewById(2131361903);
            holder.starRatingViewCached = true;
        }
        Optional.ofNullable(holder.starRatingView).ifPresent(new NativeAdBinder2(this, nativeAd, config, holder, 0));
        holder.getAdvertiserView().ifPresent(new NativeAdTextBinder2(nativeAd, 4));
        if (config.layoutType != AdLayoutType.COLLAPSIBLE_COLLAPSED) {
            holder.getMediaContainerView().ifPresent(new NativeAdBinder(nativeAd, config, holder, 4));
        }
        holder.getAdInfoView().ifPresent(new AdsActionConsumer(7, this, nativeAd));
        // The media orientation is read from the ad so margins and per-orientation styling match
        // the layout chosen in inflateNativeAdView.
        applyViewStyle(holder, config, BoundaryProxyFactory.orientationOf(nativeAd));
        // setNativeAd comes after every asset view is registered and filled, so the SDK sees the
        // complete view.
        adView.setNativeAd(nativeAd);
        Optional.ofNullable(null).ifPresent(new NativeAdTextBinder2(adView, nativeAd));
        addViewToContainer(adView);
        NativeAdsData previousAd = this.currentAd;
        NativeAd newAd = adEntry.nativeAd;
        // The previous ad is destroyed only when it wraps a different NativeAd, so binding the
        // same ad again does not destroy the one being shown.
        if (previousAd != null && previousAd.nativeAd != newAd) {
            previousAd.destroy();
        }
        currentAd = adEntry;
        // A native ad now fills the slot, so a later applyNativeAd(null) in loading mode 4 loads a
        // static ad again.
        hasCachedAd = false;

        // For CLASSIC_AUTO_LAYOUT without landscape media, the body's line count is fitted to the
        // space it gets. Example: a measured height of 180 px with 40 px lines gives 180 / 40 - 1
        // = 3 lines; 60 px gives 0, raised to 1 by the max.
        if (this.config.layoutType == AdLayoutType.CLASSIC_AUTO_LAYOUT) {
            MediaContent mediaContent = newAd.getMediaContent();
            if ((mediaContent == null || !(mediaContent.getAspectRatio() > 1f))
                    && adView.getBodyView() instanceof TextView) {
                int lineHeight = ((TextView) adView.getBodyView()).getLineHeight();
                // Passing the constants as specs measures with UNSPECIFIED mode and zero size, so
                // the body height is read from the layout's own constraints.
                adView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int height = adView.getBodyView().getMeasuredHeight();
                int maxLine = height / lineHeight - 1;
                maxLine = Math.max(1, maxLine);
                ((TextView) adView.getBodyView()).setMaxLines(maxLine);
            }
        }
    }

    /**
     * Styles a bound or house-ad view after its content is set: colors through applyColors, a
     * transparent root so the card background of adRoot shows through, the outline and disclaimer,
     * margins for the given orientation, then two passes over views collected from the holder.
     */
    public final void applyViewStyle(NativeAdViewHolder holder, AdConfig config, MediaOrientation type) {
        applyColors(holder, config, config.useParentContext ? this.container.getContext() : this.context);

        var view = holder.rootView;
        view.setBackgroundColor(Color.TRANSPARENT);
        // The outline view is handled only when a border is shown or a positive corner radius is
        // configured; -1 and 0 skip it.
        if (config.showBorder || config.cornerRadius > 0) {
            if (!holder.outlineViewCached) {
                holder.outlineView = view.findViewById(2131361880);
                holder.outlineViewCached = true;
            }
            Optional.ofNullable(holder.outlineView).ifPresent(new DialogActionConsumer(10));
        }
        if (!holder.disclaimerViewCached) {
            holder.disclaimerView = view.findViewById(2131362368);
            holder.disclaimerViewCached = true;
        }
        Optional.ofNullable(holder.disclaimerView).ifPresent(new AdsActionConsumer(4, this, holder));
        applyMargins(view, config, type);
        // Views are first gathered into the list by the consumer and then processed in a separate
        // pass.
        var chips = new ArrayList();
        AdLayoutType adSize = config.layoutType;
        holder.getAppIconView().ifPresent(new NativeAdBinder2(adSize, holder, chips, type));
        chips.forEach(new DialogActionConsumer(11));
        var materials = new ArrayList();
        holder.getAppIconView().ifPresent(new NativeAdBinder(adSize, holder, materials, 2));
        materials.forEach(new DialogActionConsumer(12));
    }

    /**
     * Sets margins on child views by id for the styles that define any; other styles return at the
     * empty-list check. Each margin is item.ratio times config.marginUnit, raised to
     * item.minMargin unless that is -1. Example: ratio 0.5 with marginUnit 20 gives 10, and a
     * minMargin of 12 makes it 12.
     */
    public final void applyMargins(View view, AdConfig config, MediaOrientation type) {
        var marginData = new ArrayList<NativeMarginData>();
        // Ordinal keys again; the margin entries belong to a specific style order in AdLayoutType.
        switch (config.layoutType.ordinal()) {
            case 1:
                marginData.add(new NativeMarginData(2131361910, 13));
                marginData.add(new NativeMarginData(2131361881, 15));
                break;
            case 3:
                marginData.add(new NativeMarginData(2131362317, 4));
                marginData.add(new NativeMarginData(2131361894, 8));
                marginData.add(new NativeMarginData(2131361881, 8));
                marginData.add(new NativeMarginData(2131362698, 3));
                break;
            case 6:
                // For this style, NONE adds no entries at all, so media-less layouts keep their
                // XML margins.
                if (type != MediaOrientation.NONE) {
                    if (type == MediaOrientation.LANDSCAPE) {
                        marginData.add(new NativeMarginData(2131361897, 15));
                        marginData.add(new NativeMarginData(2131361877, 15));
                        marginData.add(new NativeMarginData(2131361910, 14));
                        marginData.add(new NativeMarginData(2131361896, 4, AdUtils.dpToPixels(6, context), 0));
                    } else {
                        marginData.add(new NativeMarginData(2131361897, 7));
                        marginData.add(new NativeMarginData(2131361897, 8, 0));
                        marginData.add(new NativeMarginData(2131361877, 7));
                        marginData.add(new NativeMarginData(2131361877, 8, 0));
                        marginData.add(new NativeMarginData(2131362317, 4, 0));
                        marginData.add(new NativeMarginData(2131361878, 8));
                        marginData.add(new NativeMarginData(2131361894, 8));
                    }
                    marginData.add(new NativeMarginData(2131361881, 14));
                }
                break;
            case 8:
                marginData.add(new NativeMarginData(2131362698, 13));
                marginData.add(new NativeMarginData(2131362648, 1, AdUtils.dpToPixels(8, context), 0));
                marginData.add(new NativeMarginData(2131362648, 12));
                marginData.add(new NativeMarginData(2131361881, 1, AdUtils.dpToPixels(8, context), 0));
                marginData.add(new NativeMarginData(2131361881, 14));
                break;
            case 9:
                marginData.add(new NativeMarginData(2131361910, 13));
                marginData.add(new NativeMarginData(2131361881, 13));
                marginData.add(new NativeMarginData());
                break;
            default:
                break;
        }
        if (marginData.isEmpty()) {
            return;
        }

        var marginUnit = config.marginUnit;
        MediaConfig insets = config.insets;

        // With marginUnit set, every margin is recomputed from it. Views that are missing or lack
        // MarginLayoutParams are skipped.
        if (marginUnit != null) {
            for (var item : marginData) {
                var viewInner = view.findViewById(item.layoutId);
                if (viewInner != null && viewInner.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    var param = (ViewGroup.MarginLayoutParams) viewInner.getLayoutParams();
                    int margin = (int) (item.ratio * (float) marginUnit);
                    int min = item.minMargin;
                    if (min != -1 && margin < min) {
                        margin = min;
                    }

                    // Directions mask: left 4, top 1, right 8, bottom 2
                    int directions = item.marginDirections;
                    // relativeMargins uses start and end, which swap sides in right-to-left
                    // layouts; top and bottom are always absolute.
                    boolean relative = config.relativeMargins;
                    if ((directions & 4) != 0) {
                        if (relative) {
                            param.setMarginStart(margin);
                        } else {
                            param.leftMargin = margin;
                        }
                    }
                    if ((directions & 8) != 0) {
                        if (relative) {
                            param.setMarginEnd(margin);
                        } else {
                            param.rightMargin = margin;
                        }
                    }
                    if ((directions & 1) != 0) {
                        param.topMargin = margin;
                    }
                    if ((directions & 2) != 0) {
                        // The inset offset is added only when the inset mask also has the bottom
                        // bit and insets are set. The value is recomputed from marginUnit on
                        // every call, so repeated calls don't stack.
                        if ((item.insetsDirections & 2) != 0 && insets != null) {
                            param.bottomMargin = margin + insets.bottomOffset;
                        } else {
                            param.bottomMargin = margin;
                        }
                    }
                }
            }
        } else if (insets != null) {
            for (var item : marginData) {
                var viewInner = view.findViewById(item.layoutId);
                if (viewInner != null && viewInner.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    var param = (ViewGroup.MarginLayoutParams) viewInner.getLayoutParams();
                    if ((item.marginDirections & 2) != 0 && (item.insetsDirections & 2) != 0) {
                        // The original bottom margin is kept in a tag so insets are not added twice
                        var bottomTag = viewInner.getTag(2131362751);
                        int bottomMargin;
                        if (bottomTag instanceof Integer) {
                            bottomMargin = (Integer) bottomTag;
                        } else {
                            bottomMargin = param.bottomMargin;
                            viewInner.setTag(2131362751, Integer.valueOf(bottomMargin));
                        }
                        // Example: a layout bottom margin of 16 px with a 48 px offset becomes 64
                        // px. A second call reads 16 from the tag, not 64, and gives 64 again.
                        param.bottomMargin = bottomMargin + insets.bottomOffset;
                    }
                }
            }
        }
    }

    /**
     * Puts a view into the ad container as its only child. Does nothing after destroy, because
     * nativeAdContainer is then null.
     */
    public final void addViewToContainer(View view) {
        if (nativeAdContainer == null) {
            return;
        }
        if (config == null) {
            return;
        }
        if (nativeAdContainer.getChildCount() > 0) {
            nativeAdContainer.removeAllViews();
        }
        // Collapsed banners get a fixed banner height
        if (config.layoutType == AdLayoutType.COLLAPSIBLE_COLLAPSED) {
            // When the host is gone, the collapsed case falls through and the view is added with
            // its own layout params.
            View landingBg = container;
            if (landingBg != null) {
                int h = AdUtils.computeBannerHeight(
                        landingBg.getContext().getResources().getDisplayMetrics(), false);
                nativeAdContainer.addView(view, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, h));
                return;
            }
        }
        nativeAdContainer.addView(view);
    }

    /**
     * Entry point for showing a native ad entry, or for a null entry in loading mode 4. A
     * different NativeAd than the current one starts a new session; the same entry refreshes the
     * bound view. A different entry wrapping the same NativeAd matches no branch and changes
     * nothing.
     */
    public final void applyNativeAd(NativeAdsData adEntry) {
        if (container == null) return;
        NativeAdState loading = NativeAdState.LOADING;

        if (adEntry != null) {
            NativeAdsData current = this.currentAd;
            var pendingNativeAd = adEntry.nativeAd;
            // A different native ad than the one shown
            if (current == null || pendingNativeAd != current.nativeAd) {
                // Every new ad increments sessionId, so work started for an older load carries a
                // smaller number than the current one.
                sessionId++;
                var activeAdView = (nativeAdContainer.getChildCount() > 0 && nativeAdContainer.getChildAt(0) instanceof NativeAdView) ? (NativeAdView) nativeAdContainer.getChildAt(0) : null;

                // With an ad already shown, the new one is inflated and bound at once on the
                // calling thread, and no placeholder is shown between them.
                if (currentAd != null) {
                    bindNativeAd(inflateNativeAdView(pendingNativeAd), adEntry);
                    inflating = false;
                    return;
                }

                Log.d(TAG, "applyNative: session=" + sessionId + ", inflating=" + inflating);
                int expectedSession = sessionId;
                // The loading state is applied while inflating is still false, so it shows at
                // once. If an earlier inflate is still running, notHide true drops this call
                // rather than queuing it.
                setLoadingState(loading, true);

                // From here until bindNativeAd runs, setLoadingState calls with notHide false are
                // queued in pendingState.
                inflating = true;
                // The inflate runs on a new thread with the session captured above; binding is
                // expected to return to the main thread through the handler.
                new Thread(new ResultTask(this, adEntry, expectedSession)).start();
                return;
            }
        }

        // Loading mode 4 with a null entry shows a static ad: a background load starts only when
        // none has been shown yet.
        if (adEntry == null && config.loadingMode == 4) {
            if (!hasCachedAd) {
                // No static ad shown yet: load one in the background
                int currentSession = ++sessionId;
                setLoadingState(loading, true);
                inflating = true;
                new Thread(new NativeAdLoadTask(this, currentSession)).start();
            } else {
                // With a static ad already shown, it only sets a rating of 5.0 on the star view,
                // if the ad has one.
                setStarRating(nativeAdContainer.findViewById(2131361903), 5.0);
            }
        } else if (adEntry == currentAd && adEntry != null) {
            // Same ad entry: refresh the bound view
            Optional.ofNullable((NativeAdView) ((nativeAdContainer.getChildCount() > 0 && nativeAdContainer.getChildAt(0) instanceof NativeAdView) ? nativeAdContainer.getChildAt(0) : null)).ifPresent(new AdsActionConsumer(3, this, adEntry));
        }
    }

    /**
     * Shows a NoAds model: an image banner (types 1 and 3) or a house ad layout (type 2).
     */
    public final void bindAdModel(NoAdsModel model, View existingFreeView) {
        // Type 2 builds a house ad from a native-style layout, types 1 and 3 show an image banner,
        // and any other type adds nothing and leaves currentAd and hasCachedAd unchanged.
        var type = model.getType();
        String tag = "";

        View targetBanner;
        if (type == 2) {
            // The layout variant follows whether the model has landscape media content, using the
            // same style-to-layout mapping as real native ads.
            MediaOrientation orientation = model.getMediaContent() != null ? MediaOrientation.LANDSCAPE : MediaOrientation.NONE;
            int freeView = getLayoutForStyle(config.layoutType, orientation);

            View freeRoot;
            // A view passed in is reused instead of inflating a new one; it must match the layout
            // the style would inflate.
            if (existingFreeView != null) {
                freeRoot = existingFreeView;
            } else {
                freeRoot = LayoutInflater.from(container.getContext())
                        .inflate(freeView, nativeAdContainer, false);
            }
            // Without an Activity context, bindClickListener cannot use the purchase branch and
            // falls back to the package or link handler.
            Activity activity = (container.getContext() instanceof Activity) ? (Activity) container.getContext() : null;
            var holder = new NativeAdViewHolder(freeRoot);
            var configNow = this.config;
            holder.getAppIconView().ifPresent(new AdsActionConsumer(6, this, model));
            // Full-screen style uses the portrait media and the portrait media style; every other
            // style uses the standard pair.
            boolean fullScreen = configNow.layoutType == AdLayoutType.FULL_SCREEN;
            var mediaContent = fullScreen
                    ? model.getMediaContentPortrait()
                    : model.getMediaContent();
            Integer mediaStyle = fullScreen
                    ? configNow.portraitMediaStyle
                    : configNow.mediaStyle;

            Log.d(TAG, "populateProAdView: " + mediaContent + " " + mediaStyle);
            holder.getMediaContainerView().ifPresent(new NativeAdBinder2(this, configNow, mediaContent, mediaStyle));
            if (!holder.mediaViewCached) {
                holder.mediaView = freeRoot.findViewById(2131361897);
                holder.mediaViewCached = true;
            }
            var mediaImageView = holder.mediaView != null && holder.mediaView instanceof ImageView ? (ImageView) holder.mediaView : null;
            Optional.ofNullable(mediaImageView).ifPresent(new NativeAdBinder(this, mediaContent, mediaStyle, 3));
            holder.getHeadlineView().ifPresent(new NativeAdTextBinder(model, 0));
            holder.getBodyView().ifPresent(new NativeAdTextBinder(model, 1));
            holder.getSubtitleView().ifPresent(new NativeAdTextBinder(model, 2));
            holder.getExtraTextView().ifPresent(new NativeAdTextBinder(model, 3));

            if (!holder.starRatingViewCached) {
                holder.starRatingView = freeRoot.findViewById(2131361903);
                holder.starRatingViewCached = true;
            }

            View starRatingNow = holder.starRatingView;
            Optional.ofNullable(starRatingNow).ifPresent(new NativeAdBinder2(this, model, configNow, holder, 3));

            // The host's tag, if any, is passed to the click handlers as the placement tag;
            // without one, an empty string is used.
            if (container.getTag() != null) {
                tag = container.getTag().toString();
            }
            holder.getCallToActionView().ifPresent(new NativeAdBinder2(this, model, activity, tag, 4));
            bindClickListener(activity, freeRoot, model, tag, "native", container.getContext());
            // The orientation passed here is ALL when the model has media and NONE when it has
            // none, unlike the LANDSCAPE used to pick the layout above.
            applyViewStyle(holder, configNow, model.getMediaContent() != null ? MediaOrientation.ALL : MediaOrientation.NONE);
            targetBanner = freeRoot;
        } else if (type == 1 || type == 3) {
            ImageView iv;
            if (existingFreeView instanceof ImageView) {
                iv = (ImageView) existingFreeView;
            } else {
                iv = new ImageView(container.getContext());
            }
            targetBanner = iv;
            // The image takes the shimmer's current size, so the placeholder must already be laid
            // out for the banner to get a non-zero size.
            iv.setLayoutParams(new FrameLayout.LayoutParams(shimmerLayout.getWidth(), shimmerLayout.getHeight()));
            if (model.getType() == 3) {
                // Type 3 passes the slot's width-to-height ratio so an image of matching size can
                // be chosen; for example a 1080 by 270 slot gives 4.0.
                float ratio = (float) shimmerLayout.getWidth() / shimmerLayout.getHeight();
                Optional.ofNullable(model.getImagesWithSize())
                        .ifPresent(new ImageSizeConsumer(this, ratio, iv, 1));
            } else {
                Optional.ofNullable(model.getImages()).ifPresent(new AdsActionConsumer(5, this, iv));
            }

            bindClickListener(container.getContext() instanceof Activity ? (Activity) container.getContext() : null, iv, model, container.getTag() != null ? container.getTag().toString() : "", "native", null);
        } else {
            targetBanner = null;
        }

        if (targetBanner != null) {
            addViewToContainer(targetBanner);
            // A static ad replaces any bound native ad
            currentAd = null;
            hasCachedAd = true;
        }
    }

    /**
     * Applies a loading state to {@link #adRoot}.
     *
     * @param notHide When {@code true}, a call made while inflating is dropped instead of queued.
     */
    public final void setLoadingState(NativeAdState state, boolean notHide) {
        // Switches visibility between placeholder and ad. Ordinal 0 reveals the ad and hides the
        // shimmer, ordinal 1 hides the ad container and applies config.loadingMode, and ordinal 2
        // shows the animated shimmer; other ordinals change nothing.
        if (container == null) return;
        if (inflating) {
            if (!notHide) {
                pendingState = state;
            }
            return;
        }
        switch (state.ordinal()) {
            case 0:
                if (shimmerLayout instanceof ShimmerFrameLayout) {
                    ((ShimmerFrameLayout) shimmerLayout).stopShimmer();
                }
                shimmerLayout.setVisibility(View.GONE);
                nativeAdContainer.setVisibility(View.VISIBLE);
                adRoot.setVisibility(View.VISIBLE);
                break;
            case 1:
                shimmerLayout.setVisibility(View.VISIBLE);
                if (shimmerLayout instanceof ShimmerFrameLayout) {
                    ((ShimmerFrameLayout) shimmerLayout).stopShimmer();
                }
                nativeAdContainer.setVisibility(View.GONE);
                // Loading modes: 1 collapses the whole slot, 2 keeps its space but hides it, 3
                // shows the root with a still shimmer, and 4 keeps the ad container visible with
                // the shimmer invisible, so the previous content stays. Any other value leaves a
                // still shimmer and does not change the root's visibility.
                int loadingMode = this.config.loadingMode;
                if (loadingMode == 1) {
                    adRoot.setVisibility(View.GONE);
                    shimmerLayout.setVisibility(View.GONE);
                } else if (loadingMode == 3) {
                    adRoot.setVisibility(View.VISIBLE);
                } else if (loadingMode == 2) {
                    adRoot.setVisibility(View.INVISIBLE);
                    shimmerLayout.setVisibility(View.INVISIBLE);
                } else if (loadingMode == 4) {
                    if (shimmerLayout instanceof ShimmerFrameLayout) {
                        ((ShimmerFrameLayout) shimmerLayout).stopShimmer();
                    }
                    shimmerLayout.setVisibility(View.INVISIBLE);
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    adRoot.setVisibility(View.VISIBLE);
                }

                break;
            case 2:
                shimmerLayout.setVisibility(View.VISIBLE);
                if (shimmerLayout instanceof ShimmerFrameLayout) {
                    ((ShimmerFrameLayout) shimmerLayout).startShimmer();
                }
                nativeAdContainer.setVisibility(View.GONE);
                adRoot.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Cleared after any applied state, so a queued state cannot be replayed over a newer one.
        pendingState = null;
    }

    /**
     * Tears the slot down: pending main-thread tasks are dropped, the bound ad view is handed to a
     * consumer before its removal, and all view and context references are cleared. config is
     * kept.
     */
    public final void destroy() {
        // Cancel everything posted to this helper's handler
        handler.removeCallbacksAndMessages(null);

        if (nativeAdContainer != null) {
            Optional.ofNullable((NativeAdView) ((nativeAdContainer.getChildCount() > 0 && nativeAdContainer.getChildAt(0) instanceof NativeAdView) ? nativeAdContainer.getChildAt(0) : null)).ifPresent(new NativeAdViewConsumer(this, 0));
            nativeAdContainer.removeAllViews();
        }
        if (shimmerLayout != null && shimmerLayout instanceof ShimmerFrameLayout) {
            ((ShimmerFrameLayout) shimmerLayout).stopShimmer();
        }
        if (adRoot != null) {
            adRoot.removeAllViews();
        }
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        nativeAdContainer = null;
        shimmerLayout = null;
        adRoot = null;
        context = null;
        currentAd = null;
        destroyed = true;
    }

    /**
     * Picks the layout from the current style and the ad's media orientation. The layout's root
     * must be a NativeAdView, or the cast fails. It inflates with this.context, not the container
     * context that the constructor may use.
     */
    public final NativeAdView inflateNativeAdView(NativeAd nativeAd) {
        var type = BoundaryProxyFactory.orientationOf(nativeAd);
        var style = getLayoutForStyle(config.layoutType, type);
        // The container is passed only so the XML layout params resolve for it; attach is false,
        // and addViewToContainer adds the view later.
        return (NativeAdView) LayoutInflater.from(context)
                .inflate(style, nativeAdContainer, false);
    }

    /**
     * Resolves a color resource, using the container's context when the config asks for it.
     */
    public final int resolveColor(int colorRes) {
        var resolverContext = config.useParentContext && container.getContext() != null ? container.getContext() : context;
        // With no context, for example after destroy, it returns white instead of resolving the
        // resource.
        return resolverContext == null ? Color.WHITE : resolverContext.getColor(colorRes);
    }

    /**
     * Runs a task on the main thread wrapped together with the session it belongs to; destroy
     * removes it if it has not run yet.
     */
    public final void postOnMainThread(int expectedSession, Runnable task) {
        handler.post(new ResultTask(expectedSession, this, task, 3));
    }
}
