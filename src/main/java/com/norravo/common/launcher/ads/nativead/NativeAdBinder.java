/*
 * Binds parts of a native ad as a Consumer for Optional.ifPresent, with three untyped slots whose
 * meaning the variant sets. Variant 0 styles the whole NativeAdView through
 * NativeAdHelper.applyViewStyle. The default takes a MediaView and, when the NativeAd has media
 * content, chains into variant 1, which sets that content and widens margins for flat bordered
 * cards. Variant 2 collects the card view for LARGE_NEW layouts whose image is gone. Variant 3
 * loads an image path with Glide or falls back to a resource.
 */
package com.norravo.common.launcher.ads.nativead;

import ads2.AdConfig;
import ads2.AdLayoutType;
import ads2.MediaOrientation;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.Optional;
import java.util.function.Consumer;

public final class NativeAdBinder implements Consumer {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Slots per variant: 0 helper, config, orientation; 1 MediaView, config, holder; 2 layout
     * type, holder, list; 3 helper, path, resource id; default NativeAd, config, holder.
     */
    public NativeAdBinder(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                NativeAdView nativeAdView = (NativeAdView) obj;
                final NativeAdHelper nativeAdHelper = (NativeAdHelper) this.first;
                // A new holder wraps the incoming view on each call.
                final NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(nativeAdView);
                final AdConfig config = (AdConfig) this.second;
                final MediaOrientation orientation = (MediaOrientation) this.third;
                nativeAdHelper.applyViewStyle(nativeAdViewHolder, config, orientation);
                return;
            case 1:
                MediaContent mediaContent = (MediaContent) obj;
                MediaView mediaView = (MediaView) this.first;
                mediaView.setMediaContent(mediaContent);
                AdConfig adConfig = (AdConfig) this.second;
                // Only flat cards with a positive border widen the media margins, where the
                // either-side rule sets both to borderWidth; the holder's image view, if present,
                // gets the same margin through ImageVisibilityConsumer variant 1.
                if (adConfig.flatCard && adConfig.borderWidth > 0) {
                    ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        int margin = adConfig.borderWidth;
                        if (margin > marginLayoutParams.leftMargin || margin > marginLayoutParams.rightMargin) {
                            marginLayoutParams.leftMargin = margin;
                            marginLayoutParams.rightMargin = margin;
                        }
                    }
                    ((NativeAdViewHolder) this.third).getImageView().ifPresent(new ImageVisibilityConsumer(adConfig, 1));
                    return;
                }
                return;
            case 2:
                ImageView imageView = (ImageView) obj;
                // 8 is GONE. The layout type is compared by identity with the LARGE_NEW constant,
                // and a matching card view is added to the list held in third.
                if (imageView.getVisibility() == 8 && this.first == AdLayoutType.LARGE_NEW) {
                    ((NativeAdViewHolder) this.second).getCardView().ifPresent(new ViewCollector(1, (ArrayList) this.third));
                    return;
                }
                return;
            case 3:
                ImageView imageView2 = (ImageView) obj;
                NativeAdHelper nativeAdHelper2 = (NativeAdHelper) this.first;
                String imagePath = (String) this.second;
                Integer imageRes = (Integer) this.third;
                try {
                    // Glide is used only when both a path and the helper's context exist, with the
                    // resource as placeholder if one is given. Otherwise the resource is set
                    // directly, and with neither nothing changes. Exceptions are logged at debug
                    // level and dropped.
                    if (imagePath != null) {
                        Context context = nativeAdHelper2.context;
                        if (context != null) {
                            com.bumptech.glide.RequestBuilder load = com.bumptech.glide.Glide.with(context).load(imagePath);
                            if (imageRes != null) {
                                load = (com.bumptech.glide.RequestBuilder) load.placeholder(imageRes.intValue());
                            }
                            load.into(imageView2);
                            return;
                        }
                    }
                    if (imageRes != null) {
                        imageView2.setImageResource(imageRes.intValue());
                        return;
                    }
                    return;
                } catch (Exception e) {
                    Log.d("NativeHelper", "populateProAdView: ", e);
                    return;
                }
            default:
                // Without media content nothing happens; otherwise the MediaView becomes the first
                // slot of a new variant-1 binder.
                Optional.ofNullable(((NativeAd) this.first).getMediaContent())
                        .ifPresent(new NativeAdBinder((MediaView) obj, (AdConfig) this.second, (NativeAdViewHolder) this.third, 1));
                return;
        }
    }
}
