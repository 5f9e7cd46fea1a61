/*
 * Consumer that binds one field of a loaded NativeAd into a view, chosen by action. With 0 the
 * argument is an ImageView and gets the icon; with any other value it is a TextView and gets the
 * price. When data is missing, the view is hidden rather than left with old content.
 */
package com.norravo.common.launcher.ads.nativead;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.function.Consumer;

import ads2.AdConfig;
import adconfig.BoundaryProxyFactory;

public final class NativeAdIconPriceBinder implements Consumer {
    public final AdConfig config;
    public final int action;
    public final NativeAd nativeAd;

    /**
     * action 0 selects icon binding; any other value selects price binding.
     */
    public NativeAdIconPriceBinder(NativeAd nativeAd, AdConfig adConfig, int action) {
        this.action = action;
        this.nativeAd = nativeAd;
        this.config = adConfig;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                ImageView imageView = (ImageView) obj;
                NativeAd ad = this.nativeAd;
                NativeAd.Image image = ad.getIcon();
                AdConfig cfg = this.config;
                // Order of checks: no image hides the view; a ready drawable is set directly;
                // otherwise a URI is loaded through Glide; an image with neither is hidden.
                // useInvisible decides whether a hidden view keeps its space (INVISIBLE) or
                // collapses (GONE).
                if (image == null) {
                    imageView.setVisibility(BoundaryProxyFactory.useInvisible(cfg) ? View.INVISIBLE : View.GONE);
                } else if (image.getDrawable() != null) {
                    imageView.setImageDrawable(ad.getIcon().getDrawable());
                    imageView.setVisibility(View.VISIBLE);
                } else if (image.getUri() != null) {
                    // Only exceptions thrown while the Glide request is set up reach this catch;
                    // they are logged and the view is hidden.
                    try {
                        Glide.with(imageView)
                                .as(Drawable.class)
                                .load(image.getUri())
                                .into(imageView);
                        // Made visible straight away, before the image has loaded.
                        imageView.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        Log.w("NativeHelper", "populateUnifiedNativeAdView: ", e);
                        imageView.setVisibility(BoundaryProxyFactory.useInvisible(cfg) ? View.INVISIBLE : View.GONE);
                    }
                } else {
                    imageView.setVisibility(BoundaryProxyFactory.useInvisible(cfg) ? View.INVISIBLE : View.GONE);
                }
                break;
            default:
                TextView textView = (TextView) obj;
                NativeAd ad2 = this.nativeAd;
                if (ad2.getPrice() == null) {
                    // Layout ordinals 6 and 7 collapse a missing price with GONE; every other
                    // layout keeps the space with INVISIBLE.
                    int ordinal = this.config.layoutType.ordinal();
                    textView.setVisibility(ordinal != 6 && ordinal != 7 ? View.INVISIBLE : View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(ad2.getPrice());
                }
                break;
        }
    }
}
