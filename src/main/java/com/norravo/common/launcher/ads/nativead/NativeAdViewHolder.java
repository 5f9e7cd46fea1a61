/*
 * Looks up a native ad's asset views inside one root view and caches each lookup. Each getter
 * calls findViewById only the first time, sets its flag and keeps the result even when it is null,
 * so a view that is missing is not searched for again. The result comes back as an Optional, which
 * is empty when the view is missing or is not the type the getter expects. Several getters only
 * delegate to another getter and so share its cached lookup.
 */
package com.norravo.common.launcher.ads.nativead;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.nativead.MediaView;

import java.util.Optional;

public final class NativeAdViewHolder {
    /**
     * Each xxxCached flag records that its lookup has run; a null result stays cached, so the
     * search is not repeated.
     */
    public boolean adChoicesCached;
    public View adChoicesView;
    public boolean advertiserCached;
    public View advertiserView;
    public boolean appIconCached;
    public View appIconView;
    public boolean bodyCached;
    public View bodyView;
    public boolean callToActionCached;
    public View callToActionView;
    public boolean cardCached;
    public View cardView;
    public boolean closeCached;
    public View closeView;
    public View disclaimerView;
    public boolean disclaimerCached = false;
    public boolean headlineCached;
    public View headlineView;
    public boolean iconCached;
    public ImageView iconView;
    public boolean mediaCached;
    public View mediaView;
    public boolean optionsCached;
    public View optionsView;
    public boolean priceCached;
    public View priceView;
    public boolean ratingCached;
    public View ratingImageView;
    /**
     * The only view that is searched, so every id must lie inside its subtree.
     */
    public final View rootView;
    public boolean sponsorCached;
    public View sponsorView;
    public boolean storeCached;
    public View storeView;
    public boolean subtitleCached;
    public View subtitleView;
    /**
     * Flags and views of the lookups that NativeAdHelper runs itself while registering the asset
     * views on the NativeAdView (ids as in its setXxxView calls).
     */
    public boolean mediaViewCached;
    public boolean headlineViewCached;
    public boolean bodyViewCached;
    public boolean callToActionViewCached;
    public boolean iconViewCached;
    public boolean priceViewCached;
    public boolean starRatingViewCached;
    public View starRatingView;
    public boolean storeViewCached;
    public boolean advertiserViewCached;
    public boolean sponsorViewCached;
    public boolean disclaimerViewCached;
    public boolean backgroundViewCached;
    public View backgroundView;
    public boolean outlineViewCached;
    public View outlineView;
    public boolean attributionCached;
    public View attributionView;

    /**
     * Every view starts null and every flag false, which are also the Java defaults, so the first
     * call to each getter performs its lookup.
     */
    public NativeAdViewHolder(View view) {
        this.mediaView = null;
        this.storeCached = false;
        this.storeView = null;
        this.callToActionCached = false;
        this.callToActionView = null;
        this.advertiserCached = false;
        this.advertiserView = null;
        this.ratingCached = false;
        this.ratingImageView = null;
        this.priceCached = false;
        this.priceView = null;
        this.closeCached = false;
        this.optionsView = null;
        this.optionsCached = false;
        this.adChoicesCached = false;
        this.adChoicesView = null;
        this.subtitleCached = false;
        this.subtitleView = null;
        this.bodyCached = false;
        this.bodyView = null;
        this.iconCached = false;
        this.iconView = null;
        this.closeView = null;
        this.cardCached = false;
        this.cardView = null;
        this.headlineCached = false;
        this.headlineView = null;
        this.appIconCached = false;
        this.appIconView = null;
        this.sponsorCached = false;
        this.sponsorView = null;
        this.rootView = view;
    }

    public final Optional getAdChoicesView() {
        if (!this.adChoicesCached) {
            this.adChoicesView = this.rootView.findViewById(2131361902);
            this.adChoicesCached = true;
        }
        View view = this.adChoicesView;
        // A view that exists but is not an ImageView yields an empty Optional, just like a missing
        // one, while the raw view stays cached in adChoicesView.
        return (view == null || !(view instanceof ImageView)) ? Optional.empty() : Optional.of((ImageView) view);
    }

    public final Optional getAdvertiserView() {
        if (!this.advertiserCached) {
            this.advertiserView = this.rootView.findViewById(2131361874);
            this.advertiserCached = true;
        }
        View view = this.advertiserView;
        // Accepts any TextView subclass; buttons and other TextView types also pass this check.
        return (view == null || !(view instanceof TextView)) ? Optional.empty() : Optional.of((TextView) view);
    }

    public final Optional getBodyView() {
        if (!this.bodyCached) {
            this.bodyView = this.rootView.findViewById(2131361878);
            this.bodyCached = true;
        }
        View view = this.bodyView;
        return (view == null || !(view instanceof TextView)) ? Optional.empty() : Optional.of((TextView) view);
    }

    public final Optional getCallToActionView() {
        if (!this.callToActionCached) {
            this.callToActionView = this.rootView.findViewById(2131361881);
            this.callToActionCached = true;
        }
        View view = this.callToActionView;
        // The call-to-action must be a TextView; any other view type at that id is reported as
        // absent.
        return (view == null || !(view instanceof TextView)) ? Optional.empty() : Optional.of((TextView) view);
    }

    public final Optional getCardView() {
        if (!this.cardCached) {
            this.cardView = this.rootView.findViewById(2131362317);
            this.cardCached = true;
        }
        View view = this.cardView;
        // Only a CardView counts; any other container at that id gives an empty Optional.
        return (view == null || !(view instanceof CardView)) ? Optional.empty() : Optional.of((CardView) view);
    }

    public final Optional getHeadlineView() {
        if (!this.headlineCached) {
            this.headlineView = this.rootView.findViewById(2131361894);
            this.headlineCached = true;
        }
        View view = this.headlineView;
        return (view == null || !(view instanceof TextView)) ? Optional.empty() : Optional.of((TextView) view);
    }

    public final Optional getIconView() {
        if (!this.iconCached) {
            // The result is cast straight to ImageView, so unlike the other getters a view of
            // another type at this id throws ClassCastException on the first call instead of
            // returning empty.
            this.iconView = (ImageView) this.rootView.findViewById(2131361875);
            this.iconCached = true;
        }
        ImageView imageView = this.iconView;
        return imageView != null ? Optional.of(imageView) : Optional.empty();
    }

    public final Optional getMediaView() {
        if (!this.mediaCached) {
            this.mediaView = this.rootView.findViewById(2131361897);
            this.mediaCached = true;
        }
        View view = this.mediaView;
        // Only the Google Mobile Ads MediaView type is accepted, so a plain ImageView at this id
        // is reported as absent.
        return (view == null || !(view instanceof MediaView)) ? Optional.empty() : Optional.of((MediaView) view);
    }

    public final Optional getPriceView() {
        if (!this.priceCached) {
            this.priceView = this.rootView.findViewById(2131361900);
            this.priceCached = true;
        }
        View view = this.priceView;
        return (view == null || !(view instanceof TextView)) ? Optional.empty() : Optional.of((TextView) view);
    }

    public final Optional getRatingImageView() {
        if (!this.ratingCached) {
            // This lookup uses the generated R constant, while the others pass numeric ids.
            this.ratingImageView = this.rootView.findViewById(com.norravo.common.launcher.R.id.ad_rating_image);
            this.ratingCached = true;
        }
        View view = this.ratingImageView;
        return (view == null || !(view instanceof ImageView)) ? Optional.empty() : Optional.of((ImageView) view);
    }

    public final Optional getStoreView() {
        if (!this.storeCached) {
            this.storeView = this.rootView.findViewById(2131361904);
            this.storeCached = true;
        }
        View view = this.storeView;
        return (view == null || !(view instanceof TextView)) ? Optional.empty() : Optional.of((TextView) view);
    }

    public final Optional getSubtitleView() {
        if (!this.subtitleCached) {
            this.subtitleView = this.rootView.findViewById(2131361900);
            this.subtitleCached = true;
        }
        View view = this.subtitleView;
        return (view == null || !(view instanceof TextView)) ? Optional.empty() : Optional.of((TextView) view);
    }

    /**
     * The store text (ad_store), filled with NativeAd.getStore(). Empty unless it is a TextView.
     */
    public final Optional getExtraTextView() {
        if (!this.storeViewCached) {
            // This getter has its own flag, storeViewCached, separate from storeCached, so it and
            // getStoreView each run one lookup, and both write to storeView.
            this.storeView = this.rootView.findViewById(2131361904);
            this.storeViewCached = true;
        }
        View view = this.storeView;
        return (view == null || !(view instanceof TextView)) ? Optional.empty() : Optional.of((TextView) view);
    }

    /**
     * The app icon frame (ad_app_icon); a CardView or an ImageView depending on the layout.
     */
    public final Optional getAppIconView() {
        if (!this.appIconCached) {
            // Looks up the same id as getIconView but keeps its own field and flag, and returns
            // the view whatever its type, so a CardView there is returned as it is.
            this.appIconView = this.rootView.findViewById(2131361875);
            this.appIconCached = true;
        }
        return Optional.ofNullable(this.appIconView);
    }

    /**
     * The small "Ad" attribution label (ad_attribution). Empty unless it is a TextView.
     */
    public final Optional getAttributionView() {
        if (!this.attributionCached) {
            this.attributionView = this.rootView.findViewById(2131361877);
            this.attributionCached = true;
        }
        View view = this.attributionView;
        return (view == null || !(view instanceof TextView)) ? Optional.empty() : Optional.of((TextView) view);
    }

    /**
     * The view that holds the media content: the MediaView (ad_media).
     */
    public final Optional getMediaContainerView() {
        // Shares getMediaView's cached lookup, so calling either one searches at most once.
        return getMediaView();
    }

    /**
     * The AdChoices/info image (ad_choices).
     */
    public final Optional getAdInfoView() {
        // Shares getAdChoicesView's cache and its ImageView type check.
        return getAdChoicesView();
    }

    public final Optional getRatingView() {
        // Shares the rating lookup's cache; a rating view that is not an ImageView comes back
        // empty.
        return getRatingImageView();
    }

    public final Optional getImageView() {
        // Shares getIconView's cache, including the cast that throws when the view is not an
        // ImageView.
        return getIconView();
    }

    /**
     * The first text line of the layout (the headline).
     */
    public final Optional getPrimaryView() {
        // Shares getHeadlineView's cache and its TextView check.
        return getHeadlineView();
    }

    /**
     * The second text line of the layout (the body).
     */
    public final Optional getSecondaryView() {
        // Shares getBodyView's cache and its TextView check.
        return getBodyView();
    }
}
