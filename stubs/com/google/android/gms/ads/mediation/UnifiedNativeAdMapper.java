// Stand-in for Google Mobile Ads' UnifiedNativeAdMapper: no registry serves that SDK.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

/** Holds the assets of a mediated native ad; zzd sets the media content and zze the extras. */
public abstract class UnifiedNativeAdMapper {
    /**
     * The real mapper has a getter for each asset so the SDK can render it; this stub only stores
     * the assets, and nothing here reads them back.
     */
    private String headline;
    private List<NativeAd.Image> images;
    private String body;
    private NativeAd.Image icon;
    private String callToAction;
    private String advertiser;
    private Double starRating;
    private String store;
    private String price;
    private MediaContent mediaContent;
    private Bundle extras = new Bundle();
    private boolean overrideImpressionRecording;
    private boolean overrideClickHandling;

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public final void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public final void setStore(String store) {
        this.store = store;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void zzd(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    public final void zze(Bundle extras) {
        this.extras = extras;
    }

    public final void setOverrideImpressionRecording(boolean overrideImpressionRecording) {
        this.overrideImpressionRecording = overrideImpressionRecording;
    }

    public final void setOverrideClickHandling(boolean overrideClickHandling) {
        this.overrideClickHandling = overrideClickHandling;
    }
}
