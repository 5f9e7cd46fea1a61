/*
 * A Consumer that does one ad-related job on the argument it is given, using the target and value
 * fixed at construction. Depending on kind it reports ad revenue to Adjust, shows a resume ad and
 * releases its holder, loads images into ad views with Glide, sets a native ad's star rating,
 * installs a click listener, or loads a native ad's main image. The casts assume the three
 * constructor arguments and the accepted argument have the types that kind expects; any mismatch
 * throws ClassCastException from accept.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.norravo.common.ads.adapter.model.NoAdsModel;
import com.norravo.common.launcher.ads.nativead.NativeAdHelper;
import com.norravo.common.launcher.ads.nativead.NativeAdViewHolder;
import com.norravo.common.launcher.ads.nativead.NativeAdsData;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;
import java.util.function.Consumer;

import app.ads4.ResumeAdsManager;
import app.analytics.RevenueEvent;
import holder.ListenerHolder;
import app.tasks3.ImageLoadTask;
import app.preference.UiHelper;
import app.musiccontrol.ActionClickListener;

// Runs one of several ad-related actions, selected by kind.
public final class AdsActionConsumer implements Consumer {
    /**
     * Picks the branch in accept; any value other than 0 to 6 takes the default branch, which
     * needs a NativeAdHelper target, a NativeAd value and an ImageView argument.
     */
    public final int kind;
    /**
     * Meaning depends on kind, for example a RevenueEvent for kind 0, a ResumeAdsManager for kind
     * 1, a NativeAdHelper for kinds 4, 6 and the default.
     */
    public final Object target;
    /**
     * For kind 0 this is the network name, which may be null; for the image kinds it is the
     * ImageView, NoAdsModel or NativeAd being shown.
     */
    public final Object value;

    public AdsActionConsumer(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    /**
     * The argument is an Activity for kind 1, a List of URL strings for kinds 2 and 5, a
     * NativeAdView for 3, a View for 4 and an ImageView for 6 and the default; kind 0 ignores it.
     */
    @Override
    public final void accept(Object arg) {
        switch (kind) {
            case 0 -> {
                RevenueEvent event = (RevenueEvent) target;
                AdjustAdRevenue revenue;
                try {
                    // Building the revenue object has its own try, so a failure here is logged and
                    // returns before anything is tracked; the amount is the event's value in USD.
                    revenue = new AdjustAdRevenue("admob_sdk");
                    revenue.setRevenue(event.value, "USD");
                } catch (Exception e) {
                    Log.w("AdjustAdsLogger", "logAdjustEvent: ", e);
                    return;
                }
                String network = (String) value;
                try {
                    // A null network leaves the network unset, but the revenue is still tracked.
                    if (network != null) {
                        revenue.setAdRevenueNetwork(network);
                    }
                    // A failure while tracking is only logged, never rethrown to the caller.
                    Adjust.trackAdRevenue(revenue);
                    UiHelper.logDebug("AdjustAdsLogger", "logAdjustEvent success");
                } catch (Exception e) {
                    Log.w("AdjustAdsLogger", "logAdjustEvent: ", e);
                }
            }
            // Shows the resume ad on the activity, then clears the holder so the activity is no
            // longer referenced.
            case 1 -> {
                ((ResumeAdsManager) target).ad.show((Activity) arg);
                ((ListenerHolder) value).value = null;
            }
            // Only the first URL is loaded; an empty list leaves the ImageView as it was.
            case 2 -> {
                List list = (List) arg;
                if (!list.isEmpty()) {
                    ImageView imageView = (ImageView) value;
                    com.bumptech.glide.Glide.with(imageView).load((String) list.get(0)).into(imageView);
                }
            }
            case 3 -> {
                NativeAdView nativeAdView = (NativeAdView) arg;
                View starRatingView = nativeAdView.getStarRatingView();
                NativeAdsData data = (NativeAdsData) value;
                // The rating comes from the NativeAd inside the data held in value and goes onto
                // the ad view's own star-rating view.
                NativeAdHelper.setStarRating(starRatingView, data.nativeAd.getStarRating());
            }
            case 4 -> {
                View view = (View) arg;
                NativeAdHelper helper2 = (NativeAdHelper) target;
                NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) value;
                view.setOnClickListener(new ActionClickListener(helper2, nativeAdViewHolder, view, 2));
            }
            case 5 -> {
                List list = (List) arg;
                if (!list.isEmpty()) {
                    ImageView imageView = (ImageView) value;
                    com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(imageView).load((String) list.get(0));
                    request.into(imageView);
                }
            }
            case 6 -> {
                ImageView iconImageView = (ImageView) arg;
                NativeAdHelper helper3 = (NativeAdHelper) target;
                NoAdsModel noAdsModel = (NoAdsModel) value;
                // With no icon, or a helper whose context is null, nothing is loaded; a Glide
                // exception is logged at debug level and swallowed.
                if (noAdsModel.getIcon() != null) {
                    Context context = helper3.context;
                    if (context != null) {
                        try {
                            com.bumptech.glide.Glide.with(context).load(noAdsModel.getIcon()).into(iconImageView);
                        } catch (Exception e) {
                            Log.d("NativeHelper", "populateProAdView: ", e);
                        }
                    }
                }
            }
            default -> {
                ImageView image = (ImageView) arg;
                NativeAdHelper helper4 = (NativeAdHelper) target;
                NativeAd adModel = (NativeAd) value;
                // Loading needs a non-empty image list whose first entry and its URI are both
                // non-null; otherwise the ImageView is left unchanged.
                if (!adModel.getImages().isEmpty() && adModel.getImages().get(0) != null && ((NativeAd.Image) adModel.getImages().get(0)).getUri() != null) {
                    Uri imageUri = ((NativeAd.Image) adModel.getImages().get(0)).getUri();
                    Uri uri = helper4.cachedUri;
                    // The helper's cached URI and bitmap act as a one-entry cache: same URI and a
                    // stored bitmap skip the load.
                    boolean sameImage = imageUri != null && imageUri.equals(uri);
                    Bitmap bitmap = helper4.cachedBitmap;
                    // Reuse the already loaded bitmap when the image is unchanged.
                    if (sameImage && bitmap != null) {
                        image.setImageBitmap(bitmap);
                        return;
                    }
                    int imageSize = helper4.sessionId;
                    // A cache miss loads on a new plain Thread, passing the helper's sessionId in
                    // the task's size argument.
                    new Thread(new ImageLoadTask(helper4, imageUri, imageSize, image, 4)).start();
                }
            }
        }
    }
}
